/*
 * Shows a list of workshop cards built from three parallel arrays and opens a detail fragment when
 * one of the first two cards is tapped. The list length comes from the names array, and the info
 * and icon arrays are read at the same position. Tapping card 0 or card 1 replaces the content of
 * coordinator_layout with a fade animation and adds a back-stack entry.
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
import com.zalrazo.mbmfest.WorkshopOneFragment;
import com.zalrazo.mbmfest.WorkshopTwoFragment;

public class WorkshopAdapter extends RecyclerView.Adapter<WorkshopAdapter.WorkshopViewHolder> {

    /**
     * Indexed by adapter position; info and icons must be at least as long as names, or binding
     * throws ArrayIndexOutOfBoundsException.
     */
    String[] workshopNames, workshopInfo;
    int[] workshopEventIcons;

    public static class WorkshopViewHolder extends RecyclerView.ViewHolder {

        public TextView workshopName;
        public TextView workshopInfo;
        public ImageView workshopEventIcon;
        public CardView parentLayout;

        public WorkshopViewHolder(View itemView) {
            super(itemView);
            workshopName = itemView.findViewById(R.id.tv_workshop_name);
            workshopInfo = itemView.findViewById(R.id.tv_workshop_info);

            workshopEventIcon = itemView.findViewById(R.id.iv_workshop_event_icon);
            parentLayout = itemView.findViewById(R.id.workshop_event_parent_layout);
        }
    }

    /**
     * Keeps the given array references without copying them.
     */
    public WorkshopAdapter(String[] workshopNames, String[] workshopInfo, int[] workshopEventIcons) {
        this.workshopNames = workshopNames;
        this.workshopInfo = workshopInfo;
        this.workshopEventIcons = workshopEventIcons;
    }

    @Override
    public WorkshopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_workshop_list_item, parent, false);
        return new WorkshopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkshopViewHolder holder, final int position) {

        // Appending "" makes a null entry display as the text "null".
        holder.workshopName.setText(workshopNames[position] + "");
        holder.workshopInfo.setText(workshopInfo[position] + "");

        holder.workshopEventIcon.setImageResource(workshopEventIcons[position]  );

        // Each bind sets a new listener on a reused holder, so the captured position always
        // matches the card now shown.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException if the view's context is not an
                // AppCompatActivity.
                AppCompatActivity activity = (AppCompatActivity)v.getContext();
                FragmentManager fm = activity.getSupportFragmentManager();

                // Positions other than 0 and 1 do nothing, so tapping the third card has no
                // effect.
                switch (position){
                    case 0:
                        fm.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new WorkshopOneFragment()).addToBackStack("").commit();
                        break;
                    case 1:
                        fm.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new WorkshopTwoFragment()).addToBackStack("").commit();
                        break;
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Only the names array sets the item count.
        return workshopNames.length;
    }
}
