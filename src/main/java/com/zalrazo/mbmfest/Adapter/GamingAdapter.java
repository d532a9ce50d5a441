/*
 * Lists gaming events as tappable cards in a RecyclerView and opens the matching detail fragment
 * when a card is tapped. Names, info texts and icon ids come in as parallel arrays sharing one
 * index. onBindViewHolder copies entry position of each array into a recycled card. It also
 * installs a tap handler that replaces the main container's fragment according to that position.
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

import com.zalrazo.mbmfest.GamingEventFiveFragment;
import com.zalrazo.mbmfest.GamingEventFourFragment;
import com.zalrazo.mbmfest.GamingEventOneFragment;
import com.zalrazo.mbmfest.GamingEventThreeFragment;
import com.zalrazo.mbmfest.GamingEventTwoFragment;
import com.zalrazo.mbmfest.R;

public class GamingAdapter extends RecyclerView.Adapter<GamingAdapter.GamingViewHolder> {

    /**
     * The three arrays share indexes, and getItemCount uses only the names, so the other two need
     * at least as many entries.
     */
    String[] gamingEventNames;
    String[] gamingEventInfo;
    int[] gamingEventIcons;

    public static class GamingViewHolder extends RecyclerView.ViewHolder {
        public TextView gamingEventName;
        public TextView gamingEventInfo;
        public ImageView gamingEventIcon;
        public CardView parentLayout;

        public GamingViewHolder(View itemView) {
            super(itemView);
            gamingEventName = itemView.findViewById(R.id.tv_gaming_event_name);
            gamingEventInfo = itemView.findViewById(R.id.tv_gaming_event_info);
            gamingEventIcon = itemView.findViewById(R.id.iv_gaming_event_icon);
            parentLayout = itemView.findViewById(R.id.gaming_event_parent_layout);
        }
    }

    /**
     * Keeps the given arrays as they are, without copying them.
     */
    public GamingAdapter(String[] gamingEventNames, String[] gamingEventInfo, int[] gamingEventIcons) {
        this.gamingEventNames = gamingEventNames;
        this.gamingEventInfo = gamingEventInfo;
        this.gamingEventIcons = gamingEventIcons;
    }

    @Override
    public GamingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, while attachToRoot false leaves adding the view
        // to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_gaming_list_item, parent, false);
        return new GamingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GamingViewHolder holder, int position) {
        // The empty-string prefix means a null name displays as "null" rather than being passed to
        // setText as null.
        holder.gamingEventName.setText("" + gamingEventNames[position]);
        holder.gamingEventInfo.setText("" + gamingEventInfo[position]);
        holder.gamingEventIcon.setImageResource(gamingEventIcons[position]);
        // Each bind replaces the card's listener, so a reused card never keeps the tap target of
        // the row it showed before.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This relies on the host being an AppCompatActivity; any other context fails the
                // cast.
                AppCompatActivity activity = (AppCompatActivity) v.getContext();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // Only positions 0 to 4 are mapped, and a sixth card would be tappable without
                // effect. Each case fades the chosen fragment in and adds to the back stack, so
                // Back goes back to the list.
                switch (position) {
                    case 0:
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new GamingEventOneFragment()).addToBackStack("").commit();
                        break;
                    case 1:
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new GamingEventTwoFragment()).addToBackStack("").commit();
                        break;
                    case 2:
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new GamingEventThreeFragment()).addToBackStack("").commit();
                        break;
                    case 3:
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new GamingEventFourFragment()).addToBackStack("").commit();
                        break;
                    case 4:
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new GamingEventFiveFragment()).addToBackStack("").commit();
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the names array, e.g. five names give five cards, positions 0
        // to 4.
        return gamingEventNames.length;
    }
}
