/*
 * Opens the branch list directly with selectedId "2", as the plan step passes it, on a signed-in
 * app run. The first test waits for the preselected branch, then confirms and reads the result
 * code and extras the activity sets before finishing. The second taps another branch's map marker
 * and expects it selected with no activity started.
 */
package com.ixravel.subscription.branch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixravel.AppRun;
import com.ixravel.SignedInStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;

/** The pre-made plan's pickup branch, picked from the branch list, goes back to the plan's step. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PickupBranchActivityTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        SignedInStart.start(run);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theBranchPickedBeforeIsSelectedAndConfirmingGivesItBack() {
        PickupBranchActivity branches = (PickupBranchActivity) run.open(
                new Intent(run.current, PickupBranchActivity.class).putExtra("selectedId", "2"));
        // The list must be loaded and the branch from the extra preselected before the label is
        // read; selectedPosition stays -1 until then.
        run.waitFor(() -> branches.adapter.getItemCount() > 0 && branches.adapter.selectedPosition != -1);
        assertEquals("Al Malqa", branches.orderTypeLocation.getText().toString());

        branches.confirm.performClick();
        ShadowActivity shadow = shadowOf(branches);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("2", shadow.getResultIntent().getStringExtra("selectedId"));
        assertEquals("Al Malqa", shadow.getResultIntent().getStringExtra("branchName"));
        assertTrue(branches.isFinishing());
    }

    @Test
    public void tappingAnotherBranchOnTheMapSelectsItWithoutOpeningDirections() {
        PickupBranchActivity branches = (PickupBranchActivity) run.open(
                new Intent(run.current, PickupBranchActivity.class).putExtra("selectedId", "2"));
        run.waitFor(() -> branches.adapter.selectedPosition != -1 && !branches.markers.isEmpty());
        // Picks whichever of the first two positions is not selected: with position 1 selected,
        // other is 0. The test therefore needs at least two markers.
        int other = branches.adapter.selectedPosition == 0 ? 1 : 0;
        // Cleared so that any activity started while opening does not count against the null check
        // below.
        shadowOf(branches).clearNextStartedActivities();

        branches.map.clickMarker(branches.markers.get(other));
        assertNull(shadowOf(branches).getNextStartedActivity());
        assertEquals(other, branches.adapter.selectedPosition);
    }
}
