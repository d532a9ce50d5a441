/*
 * Shows one fixed workshop screen; onCreateView inflates its layout without attaching it, because
 * the fragment manager adds the returned view to the container.
 */
package com.zalrazo.mbmfest;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class WorkshopThreeFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_workshop_three, container, false);
    }

}
