/*
 * Feeds a RecyclerView with one card per fun event and, on a tap, swaps that event's detail
 * fragment into the activity's main container. The constructor's three parallel arrays are indexed
 * by the same position. onCreateViewHolder inflates a card, and onBindViewHolder fills it from
 * entry position of each array and wires its tap. getItemCount sizes the list from the names array
 * alone.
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

import com.zalrazo.mbmfest.FunEventFiveFragment;
import com.zalrazo.mbmfest.FunEventFourFragment;
import com.zalrazo.mbmfest.FunEventOneFragment;
import com.zalrazo.mbmfest.FunEventSevenFragment;
import com.zalrazo.mbmfest.FunEventSixFragment;
import com.zalrazo.mbmfest.FunEventThreeFragment;
import com.zalrazo.mbmfest.FunEventTwoFragment;
import com.zalrazo.mbmfest.R;

public class FunEventAdapter extends RecyclerView.Adapter<FunEventAdapter.FunViewHolder> {

    /**
     * Names, info texts and drawable ids run in parallel, so info and icons must be at least as
     * long as names; otherwise binding the last positions throws ArrayIndexOutOfBoundsException.
     */
    String[] funEventNames;
    String[] funEventInfo;
    int[] funEventIcons;

    public static class FunViewHolder extends RecyclerView.ViewHolder {

        public TextView eventName;
        public TextView eventInfo;
        public ImageView eventIcon;
        public CardView parentLayout;

        public FunViewHolder(View itemView) {
            super(itemView);
            eventName = itemView.findViewById(R.id.tv_fun_event_name);
            eventInfo = itemView.findViewById(R.id.tv_fun_event_info);
            eventIcon = itemView.findViewById(R.id.iv_fun_event_icon);
            parentLayout = itemView.findViewById(R.id.fun_event_parent_layout);
        }
    }

    /**
     * Stores the caller's arrays by plain reference, so later edits to their contents show up at
     * the next bind.
     */
    public FunEventAdapter(String[] funEventNames, String[] funEventInfo, int[] funEventIcons) {
        this.funEventNames = funEventNames;
        this.funEventInfo = funEventInfo;
        this.funEventIcons = funEventIcons;
    }

    @Override
    public FunViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card itself; passing the parent
        // still lets the item layout's own size parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fun_event_list_item, parent, false);
        return new FunViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FunViewHolder holder, int position) {
        // Concatenating with the empty string turns a null entry into the visible text "null".
        holder.eventName.setText("" + funEventNames[position]);
        holder.eventInfo.setText("" + funEventInfo[position]);
        holder.eventIcon.setImageResource(funEventIcons[position]);
        // A rebound, recycled card gets a fresh listener, so a tap always follows the position
        // bound last.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card's context must be an AppCompatActivity, or this cast throws
                // ClassCastException.
                AppCompatActivity activity = (AppCompatActivity) v.getContext();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // Positions 0 to 6 each open their own fragment with a fade and are added to the
                // back stack, so Back returns to this list; a tap at position 7 or above does
                // nothing.
                switch (position) {
                    case 0:
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new FunEventOneFragment()).addToBackStack("").commit();
                        break;
                    case 1:
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new FunEventTwoFragment()).addToBackStack("").commit();
                        break;
                    case 2:
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new FunEventThreeFragment()).addToBackStack("").commit();
                        break;
                    case 3:
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new FunEventFourFragment()).addToBackStack("").commit();
                        break;
                    case 4:
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new FunEventFiveFragment()).addToBackStack("").commit();
                        break;
                    case 5:
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new FunEventSixFragment()).addToBackStack("").commit();
                        break;
                    case 6:
                        fragmentManager.beginTransaction().setCustomAnimations(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out).replace(R.id.coordinator_layout, new FunEventSevenFragment()).addToBackStack("").commit();
                        break;
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, seven names with six icons gives seven rows, and binding position 6 fails.
        return funEventNames.length;
    }
}
