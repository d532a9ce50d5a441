/*
 * Inflates the page the first code event card opens and hides the host's action bar, keeping the
 * bar in a static field so that EventListFragment can show it again when the list is rebuilt.
 */
package com.zalrazo.mbmfest;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Code event page that hides the action bar. The lists show the kept actionBar again.
 */
public class CodeEventOneFragment extends Fragment {
    /**
     * Overwritten on every onCreateView and null until this page has been created once, which is
     * why EventListFragment checks it first.
     */
    public static ActionBar actionBar;
    /** Read by WorkshopListFragment's Back rule; nothing sets it. */
    public static boolean otherBackPressed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires an AppCompatActivity host; the bar is stored before hiding so a Back
        // to the list can show it again, as the tests check.
        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.hide();
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_code_event_one, container, false);
    }

}
