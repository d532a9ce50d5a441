/*
 * Shows coding events as cards in a RecyclerView and opens the matching detail fragment on a tap.
 * The constructor takes parallel name, info and icon arrays. onBindViewHolder reads all three at
 * the bound position and attaches a tap handler. That handler uses the same position to choose
 * which fragment replaces the content of the main container. getItemCount takes the list length
 * from the names array.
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

import com.zalrazo.mbmfest.CodeEventFiveFragment;
import com.zalrazo.mbmfest.CodeEventFourFragment;
import com.zalrazo.mbmfest.CodeEventOneFragment;
import com.zalrazo.mbmfest.CodeEventSixFragment;
import com.zalrazo.mbmfest.CodeEventThreeFragment;
import com.zalrazo.mbmfest.CodeEventTwoFragment;
import com.zalrazo.mbmfest.R;

public class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.SimpleViewHolder> {
    /**
     * These arrays are read together by position; a shorter info or icon array makes binding throw
     * once the position passes its end.
     */
    String[] codingEventNames;
    String[] codingEventInfo;
    int[] codingEventIcons;

    /**
     * Looks up the card's text, icon and clickable card view once, when the card is inflated, and
     * reuses them on every rebind.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        public TextView eventName;
        public TextView eventInfo;
        public ImageView eventIcon;
        public CardView parentLayout;


        public SimpleViewHolder(View itemView) {
            super(itemView);
            eventName = itemView.findViewById(R.id.tvEventName);
            eventInfo = itemView.findViewById(R.id.tvEventInfo);
            eventIcon = itemView.findViewById(R.id.iv_code_event_icon);
            parentLayout = itemView.findViewById(R.id.code_event_parent_layout);

        }
    }

    public SimpleAdapter(String[] codingEventNames, String[] codingEventInfo, int[] codingEventIcons) {
        this.codingEventNames = codingEventNames;
        this.codingEventInfo = codingEventInfo;
        this.codingEventIcons = codingEventIcons;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached, which RecyclerView
        // requires.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_code_event_list_item, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        // The "" prefix converts each entry to a String, so a null entry shows as "null".
        holder.eventName.setText("" + codingEventNames[position]);
        holder.eventInfo.setText("" + codingEventInfo[position]);
        holder.eventIcon.setImageResource(codingEventIcons[position]);
        // The listener is reset on every bind, so the position it captures always belongs to the
        // current row.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes the card's context is an AppCompatActivity and throws
                // otherwise.
                AppCompatActivity activity = (AppCompatActivity) v.getContext();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // Cases 0 to 5 map to six fragments; any further position does nothing. Each
                // replacement fades in and is added to the back stack, so Back returns to the
                // list.
                switch (position) {
                    case 0:
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new CodeEventOneFragment()).addToBackStack("").commit();
                        break;
                    case 1:
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new CodeEventTwoFragment()).addToBackStack("").commit();
                        break;
                    case 2:
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new CodeEventThreeFragment()).addToBackStack("").commit();
                        break;
                    case 3:
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new CodeEventFourFragment()).addToBackStack("").commit();
                        break;
                    case 4:
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new CodeEventFiveFragment()).addToBackStack("").commit();
                        break;
                    case 5:
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new CodeEventSixFragment()).addToBackStack("").commit();
                        break;
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Six names give six rows, positions 0 to 5, all of which the switch handles.
        return codingEventNames.length;
    }
}
