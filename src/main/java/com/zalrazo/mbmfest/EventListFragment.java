/*
 * Builds a vertical RecyclerView from the adapter the activity assigned, first re-showing any
 * action bar CodeEventOneFragment hid, then plays a fall-down animation as the items are laid out.
 */
package com.zalrazo.mbmfest;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

/**
 * Shows the code, fun, gaming or robotics event list: whichever adapter the drawer entry hands it.
 */
public class EventListFragment extends Fragment {
    /**
     * Set by NavigationDrawerActivity.eventList before the transaction runs, and handed to the
     * RecyclerView unchanged on each onCreateView.
     */
    RecyclerView.Adapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning from code event one recreates this view, so this is where that hidden bar
        // comes back.
        if (CodeEventOneFragment.actionBar != null) {
            CodeEventOneFragment.actionBar.show();
        }

        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.layout_event_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The layout animation is loaded and scheduled on every creation, so the cards animate in
        // each time the list appears, including after Back.
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_fall_down));
        recyclerView.scheduleLayoutAnimation();
        return recyclerView;
    }
}
