/*
 * Drives NavigationDrawerActivity under Robolectric through drawer clicks, card taps and Back
 * presses, then checks which fragment fills coordinator_layout. Every helper that acts idles the
 * main looper for a second afterwards, because fragment commits and click work run as posted
 * tasks. open clicks a drawer position, card scrolls a list so that a holder exists, and tapEach
 * combines them with Back to walk a whole list. pressBack and settleDrawer send real key events
 * and let the drawer finish sliding.
 */
package com.zalrazo.mbmfest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerActivityTest {
    NavigationDrawerActivity activity;

    @Before
    public void start() {
        // As on a phone that has been touched, the clickable cards can't take focus from the list.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // setup takes the activity through create, start and resume, so show(0) has been committed
        // but not yet run; the idle that follows runs it.
        activity = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        idle();
    }

    private void idle() {
        // Runs every main-thread task due within one simulated second, enough for pending commits,
        // clicks and the drawer's posted work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.coordinator_layout);
    }

    private void open(int entry) {
        ListView drawerList = activity.findViewById(R.id.drawer_list);
        // The activity's listener reads only the position, so passing a null view is harmless
        // here.
        drawerList.performItemClick(null, entry, entry);
        idle();
    }

    private View card(int position) {
        RecyclerView list = (RecyclerView) shown().getView();
        // Scrolling first makes the RecyclerView bind the row; for an unbound position
        // findViewHolderForAdapterPosition returns null and the next line would throw.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps each card of the entry's list: it opens its own page, named as the card, and Back returns. */
    private void tapEach(int entry, int nameId, Class<?>... pages) {
        open(entry);
        // Ties the card count to the classes given, so an extra or a missing card fails, e.g. fun
        // events must have exactly 7.
        assertEquals(pages.length, ((RecyclerView) shown().getView()).getAdapter().getItemCount());
        for (int position = 0; position < pages.length; position++) {
            View card = card(position);
            // Read before the click because the list's views are gone once the page has replaced
            // the list.
            CharSequence name = ((TextView) card.findViewById(nameId)).getText();
            card.performClick();
            idle();
            assertEquals(pages[position], shown().getClass());
            assertEquals(name.toString(), ((TextView) shown().getView()).getText().toString());
            // Back has to return to the list, otherwise the next card call finds no RecyclerView
            // to cast.
            activity.onBackPressed();
            idle();
        }
    }

    /** A whole press: the key-down, a moment held, then the key-up. */
    private void pressBack() {
        // Down and up go through dispatchKeyEvent separately, so the activity's own key handling
        // sees a whole press instead of a direct onBackPressed call.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settleDrawer();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settleDrawer();
    }

    private void settleDrawer() {
        idle();
        // Robolectric draws no frames: run the drawer's settling step that the next frame would.
        activity.findViewById(R.id.drawer_layout).computeScroll();
        idle();
    }

    @Test
    public void startsOnHomeAndTheWorkshopsEntryOpensTheList() {
        assertEquals(HomeFragment.class, shown().getClass());
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is already fully open when the
        // click arrives.
        drawerLayout.openDrawer(GravityCompat.START, false);
        open(5);
        // The click closes the drawer with animation, and isDrawerOpen only reports closed once
        // the slide has settled.
        settleDrawer();
        assertEquals(WorkshopListFragment.class, shown().getClass());
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void workshopCardsShowTheirNamesAndInfoAndOpenTheirPages() {
        open(5);
        // Position 1 is the second card, so its name and info come from the second entries the
        // workshop list uses.
        assertEquals("Photography", ((TextView) card(1).findViewById(R.id.tv_workshop_name)).getText().toString());
        assertEquals("About the photography workshop", ((TextView) card(1).findViewById(R.id.tv_workshop_info)).getText().toString());
        tapEach(5, R.id.tv_workshop_name, WorkshopOneFragment.class, WorkshopTwoFragment.class);
        assertEquals(WorkshopListFragment.class, shown().getClass());
    }

    @Test
    public void backOnTheWorkshopListClosesTheDrawerThenGoesHome() {
        open(5);
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        drawerLayout.openDrawer(GravityCompat.START, false);
        // The static value outlives each test in the same process, so it is reset to keep a
        // leftover 6 from passing the final assertion.
        NavigationDrawerActivity.counter = 0;
        pressBack();
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(WorkshopListFragment.class, shown().getClass());
        pressBack();
        assertEquals(HomeFragment.class, shown().getClass());
        assertEquals(6, NavigationDrawerActivity.counter);
    }

    @Test
    public void workshopThreeOpensWithItsLayout() {
        // Committed directly because no drawer entry leads here and the workshop list has only two
        // cards.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.coordinator_layout, new WorkshopThreeFragment()).commit();
        idle();
        assertEquals("Workshop 3", ((TextView) shown().getView()).getText().toString());
    }

    @Test
    public void codeEventCardsOpenTheirPages() {
        // The order of the classes must match card order: position 0 opens CodeEventOneFragment,
        // which also hides the action bar while it is shown.
        tapEach(1, R.id.tvEventName, CodeEventOneFragment.class, CodeEventTwoFragment.class, CodeEventThreeFragment.class,
                CodeEventFourFragment.class, CodeEventFiveFragment.class, CodeEventSixFragment.class);
    }

    @Test
    public void codeEventOneHidesTheActionBarAndTheListShowsItAgain() {
        open(1);
        card(0).performClick();
        idle();
        // Opening code event one hid the bar; Back then rebuilds the list, whose onCreateView
        // shows the stored bar again.
        assertFalse(activity.getSupportActionBar().isShowing());
        activity.onBackPressed();
        idle();
        assertTrue(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void funEventCardsOpenTheirPages() {
        tapEach(2, R.id.tv_fun_event_name, FunEventOneFragment.class, FunEventTwoFragment.class, FunEventThreeFragment.class,
                FunEventFourFragment.class, FunEventFiveFragment.class, FunEventSixFragment.class, FunEventSevenFragment.class);
    }

    @Test
    public void gamingEventCardsOpenTheirPages() {
        tapEach(3, R.id.tv_gaming_event_name, GamingEventOneFragment.class, GamingEventTwoFragment.class,
                GamingEventThreeFragment.class, GamingEventFourFragment.class, GamingEventFiveFragment.class);
    }

    @Test
    public void roboticsEventCardOpensItsPage() {
        tapEach(4, R.id.tv_robotics_event_name, RoboticsEventOneFragment.class);
    }
}
