/*
 * Maps each drawer list position to a screen placed in coordinator_layout. onCreate wires the
 * click listener and shows position 0 only on a fresh start; show builds the fragment for a
 * position and swaps it in with one replace transaction. For positions 1 to 4 it pairs a name
 * array and an info array from resources with the matching icon array held here, and eventList
 * injects the resulting adapter into a new EventListFragment. Position 5 is the workshop list, and
 * everything else is home.
 */
package com.zalrazo.mbmfest;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalrazo.mbmfest.Adapter.FunEventAdapter;
import com.zalrazo.mbmfest.Adapter.GamingAdapter;
import com.zalrazo.mbmfest.Adapter.RoboticsEventAdapter;
import com.zalrazo.mbmfest.Adapter.SimpleAdapter;

/**
 * Opens on HomeFragment in coordinator_layout. Each drawer entry (Home, Code events, Fun events,
 * Gaming events, Robotics events, Workshops) replaces it with its screen and closes the drawer.
 */
public class NavigationDrawerActivity extends AppCompatActivity {
    /** Set to 6 by WorkshopListFragment when its Back goes home. */
    public static int counter;

    /**
     * The tests expect the code, fun, gaming and robotics lists to hold 6, 7, 5 and 1 cards, the
     * same counts as these arrays.
     */
    int[] codeEventIcons = {R.drawable.icon_code_event_one, R.drawable.icon_code_event_two,
            R.drawable.icon_code_event_three, R.drawable.icon_code_event_four,
            R.drawable.icon_code_event_five, R.drawable.icon_code_event_six};
    int[] funEventIcons = {R.drawable.icon_fun_event_one, R.drawable.icon_fun_event_two,
            R.drawable.icon_fun_event_three, R.drawable.icon_fun_event_four,
            R.drawable.icon_fun_event_five, R.drawable.icon_fun_event_six,
            R.drawable.icon_fun_event_seven};
    int[] gamingEventIcons = {R.drawable.icon_gaming_event_one, R.drawable.icon_gaming_event_two,
            R.drawable.icon_gaming_event_three, R.drawable.icon_gaming_event_four,
            R.drawable.icon_gaming_event_five};
    int[] roboticsEventIcons = {R.drawable.icon_robotics_event_one};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_drawer);

        // Final so the anonymous click listener can close it.
        final DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        ListView drawerList = findViewById(R.id.drawer_list);
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is used, so the clicked view and id may be anything; the
                // drawer closes even when the same entry is picked again.
                show(position);
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });

        // After recreation the fragment manager restores the screen that was showing, and calling
        // show(0) here would replace it with home.
        if (savedInstanceState == null) {
            show(0);
        }
    }

    /**
     * Every call builds a new fragment and, for event lists, a new adapter from freshly read
     * resources, so reopening an entry starts that list over.
     */
    private void show(int entry) {
        Resources resources = getResources();
        Fragment fragment;
        switch (entry) {
            case 1:
                fragment = eventList(new SimpleAdapter(resources.getStringArray(R.array.codeEventNames),
                        resources.getStringArray(R.array.codeEventInfo), codeEventIcons));
                break;
            case 2:
                fragment = eventList(new FunEventAdapter(resources.getStringArray(R.array.funEventNames),
                        resources.getStringArray(R.array.funEventInfo), funEventIcons));
                break;
            case 3:
                fragment = eventList(new GamingAdapter(resources.getStringArray(R.array.gamingEventNames),
                        resources.getStringArray(R.array.gamingEventInfo), gamingEventIcons));
                break;
            case 4:
                fragment = eventList(new RoboticsEventAdapter(resources.getStringArray(R.array.roboticsEventNames),
                        resources.getStringArray(R.array.roboticsEventInfo), roboticsEventIcons));
                break;
            case 5:
                fragment = new WorkshopListFragment();
                break;
            // Covers 0 and any out-of-range position, e.g. 6 or -1, so a stray position still
            // yields a screen.
            default:
                fragment = new HomeFragment();
        }
        // Replace removes whatever fills coordinator_layout and adds nothing to the back stack;
        // commit runs later on the main thread, which is why the tests idle the looper before
        // looking.
        getSupportFragmentManager().beginTransaction().replace(R.id.coordinator_layout, fragment).commit();
    }

    /**
     * The adapter goes into a package-private field rather than into arguments, and it must be set
     * before the fragment's onCreateView runs, since that method reads it.
     */
    private Fragment eventList(RecyclerView.Adapter adapter) {
        EventListFragment eventListFragment = new EventListFragment();
        eventListFragment.adapter = adapter;
        return eventListFragment;
    }
}
