/*
 * Shows the workshop list with a fall-down entry animation and handles the Back key itself while
 * it is on screen. onCreateView shows the shared action bar if one exists and installs the key
 * listener. It then loads the name and info arrays before calling runAnimation, which builds the
 * adapter from them; calling runAnimation first would give the adapter null arrays. Back closes an
 * open drawer or, depending on count and a static flag, goes home.
 */
package com.zalrazo.mbmfest;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.zalrazo.mbmfest.Adapter.WorkshopAdapter;

public class WorkshopListFragment extends Fragment {
    RecyclerView recyclerView;

    String[] workshopNames;
    String[] workshopInfo;
    /**
     * Two drawables handed to the adapter with the names and info, matched by index.
     */
    int[] workshopEventIcons = {R.drawable.icon_workshop_event_digital_marketing,
            R.drawable.icon_workshop_event_photography};

    /**
     * Number of Back key-ups handled while the drawer was closed; nothing in this fragment resets
     * it.
     */
    int count = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        if (CodeEventOneFragment.actionBar != null) {
            CodeEventOneFragment.actionBar.show();
        }

        View view = inflater.inflate(R.layout.layout_temp_workshop_list, container, false);

        // The key listener only receives events while this view holds focus, so the view is made
        // focusable in touch mode and asks for focus.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // A press sends a key-down and then a key-up: only the key-up acts.
                    if (event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    // The hosting activity must contain a DrawerLayout with this id.
                    DrawerLayout drawerLayout = getActivity().findViewById(R.id.drawer_layout);
                    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        drawerLayout.closeDrawer(GravityCompat.START);
                    } else {
                        // Trace: if the flag is false, the first Back (count 0) goes home and
                        // later presses do nothing. If it is true, presses at count 0 and 1 are
                        // swallowed and the third, at count 2, goes home.
                        if (count < 1 && !CodeEventOneFragment.otherBackPressed) {
                            goHome();
                        } else if (count > 1 && CodeEventOneFragment.otherBackPressed) {
                            goHome();
                        }
                        count++;
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

        workshopNames = getResources().getStringArray(R.array.workshopNames);
        workshopInfo = getResources().getStringArray(R.array.workshopInfo);

        recyclerView = view.findViewById(R.id.workshop_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        runAnimation(recyclerView);

        return view;
    }

    private void runAnimation(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down);

        WorkshopAdapter adapter = new WorkshopAdapter(workshopNames, workshopInfo, workshopEventIcons);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutAnimation(controller);
        // The animation plays on the next layout pass of the list.
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * Replaces the container with HomeFragment without a back-stack entry, so Back from home
     * cannot come back here.
     */
    private void goHome() {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        NavigationDrawerActivity.counter = 6;
        fragmentTransaction.replace(R.id.coordinator_layout, new HomeFragment());
        fragmentTransaction.commit();
    }
}
