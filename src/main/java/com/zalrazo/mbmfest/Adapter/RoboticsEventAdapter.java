/*
 * Lists robotics events in a RecyclerView from three parallel arrays and opens a detail fragment
 * when the first card is tapped. onCreateViewHolder inflates the card layout and onBindViewHolder
 * fills it by position. Only position 0 is wired to a fragment.
 */
package com.zalrazo.mbmfest.Adapter;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrazo.mbmfest.R;
import com.zalrazo.mbmfest.RoboticsEventOneFragment;

public class RoboticsEventAdapter extends RecyclerView.Adapter<RoboticsEventAdapter.RoboticsViewHolder> {

    /**
     * Parallel by index; info and icons need at least as many entries as names, which alone set
     * the count.
     */
    String[] roboticsEventNames;
    String[] roboticsEventInfo;
    int[] roboticsEventIcons;

    public static class RoboticsViewHolder extends RecyclerView.ViewHolder {
        public TextView roboticsEventName;
        public TextView roboticsEventInfo;
        public ImageView roboticsEventIcon;
        public CardView parentLayout;

        public RoboticsViewHolder(View itemView) {
            super(itemView);
            roboticsEventName = itemView.findViewById(R.id.tv_robotics_event_name);
            roboticsEventInfo = itemView.findViewById(R.id.tv_robotics_event_info);
            roboticsEventIcon = itemView.findViewById(R.id.iv_robotics_event_icon);
            parentLayout = itemView.findViewById(R.id.robotics_event_parent_layout);
        }
    }

    public RoboticsEventAdapter(String[] roboticsEventNames, String[] roboticsEventInfo, int[] roboticsEventIcons) {
        this.roboticsEventNames = roboticsEventNames;
        this.roboticsEventInfo = roboticsEventInfo;
        this.roboticsEventIcons = roboticsEventIcons;
    }

    @Override
    public RoboticsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here, since RecyclerView attaches the row when it is laid out.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_robotics_list_item, parent, false);
        return new RoboticsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RoboticsViewHolder holder, int position) {
        // A null entry would show as the text "null" because of the string concatenation.
        holder.roboticsEventName.setText("" + roboticsEventNames[position]);
        holder.roboticsEventInfo.setText("" + roboticsEventInfo[position]);
        holder.roboticsEventIcon.setImageResource(roboticsEventIcons[position]);
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fails with ClassCastException unless the card lives in an AppCompatActivity.
                AppCompatActivity activity = (AppCompatActivity) v.getContext();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // Position 0 fades in its fragment over the main container with a back-stack
                // entry; every other position ignores the tap.
                switch (position) {
                    case 0:
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new RoboticsEventOneFragment()).addToBackStack("").commit();
                        break;
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // With three names there are three cards, but only the first opens anything.
        return roboticsEventNames.length;
    }
}
