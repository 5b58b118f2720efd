/*
 * Walks the subscriptions tab and the first step of a pre-made plan under Robolectric; each test
 * starts from the launcher with run.firstStart against the in-process server. subscriptions()
 * reaches the plan list through the drawer, firstPlan() opens the first plan's step activity, and
 * branchSet() goes on to set a pickup branch for lunch. Lists are forced through a measure and
 * layout pass by laidOut before their rows are read, and click() idles after each tap so that
 * dialogs and sliding panels settle.
 */
package com.ixravel.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.AppRun;
import com.ixravel.main.MainActivity;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;
import com.ixravel.subscription.premade.views.SetDialogFragment;
import com.ixravel.subscription.subhome.views.FilterOptionsDialogFragment;
import com.ixravel.subscription.subhome.views.NutritionFactsDialogFragment;
import com.ixravel.subscription.subhome.views.SubscriptionHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The subscriptions tab (nav_subscriptions) and the first step of a pre-made plan, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SubscriptionsTest {
    /**
     * The upper bound that run.next waits for the plan step activity to start.
     */
    private static final Duration WAIT = Duration.ofSeconds(30);
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** From the launcher through language and onboarding to the main screen, then the drawer's meal plans. */
    private SubscriptionHomeFragment subscriptions() {
        MainActivity main = run.firstStart();
        main.binding.drawerSubscriptions.performClick();
        run.idle(Duration.ofMillis(500));
        // The container is a nav host, and the tab's fragment is its primary navigation fragment.
        return (SubscriptionHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The plan's first step, opened from the first plan of the list. */
    private PreMadeStep1Activity firstPlan(SubscriptionHomeFragment home) {
        // Gives the plan list two seconds to load before its first row is tapped.
        run.idle(Duration.ofSeconds(2));
        click(laidOut(home.listSubs).getChildAt(0).findViewById(R.id.container));
        return (PreMadeStep1Activity) run.next(WAIT);
    }

    @Test
    public void thePlansAreListedAndAPreMadePlanGetsADeliverySlotAndAPickupBranch() {
        SubscriptionHomeFragment home = subscriptions();
        run.idle(Duration.ofSeconds(2));
        // The loading shimmer must be hidden once the two plans are in.
        assertEquals(View.GONE, home.shimmerFrameLayout.getVisibility());
        RecyclerView plans = laidOut(home.listSubs);
        assertEquals(2, plans.getAdapter().getItemCount());
        View plan = plans.getChildAt(0);
        assertEquals("Keto Breakfast and Lunch Plan Lite (40 meals)", text(plan, R.id.item_name));

        click(plan.findViewById(R.id.item_avg_cal));
        // The dialogs on this screen are found by getSimpleName() tags, not by toString().
        NutritionFactsDialogFragment facts = (NutritionFactsDialogFragment) home.getChildFragmentManager()
                .findFragmentByTag(NutritionFactsDialogFragment.class.getSimpleName());
        assertEquals("8310", facts.caloriesValue.getText().toString());

        click(home.getView().findViewById(R.id.filter_button));
        FilterOptionsDialogFragment filter = (FilterOptionsDialogFragment) home.getChildFragmentManager()
                .findFragmentByTag(FilterOptionsDialogFragment.class.getSimpleName());
        RecyclerView options = laidOut(filter.filtersList);
        assertEquals("Ketogenic Plans", text(options.getChildAt(0), R.id.filter_name));
        click(options.getChildAt(1).findViewById(R.id.item_container));
        // The tap on option 1 must leave it unselected, as the assertion checks, before the filter
        // is applied.
        assertFalse(filter.items.get(1).selected);
        click(filter.apply);

        PreMadeStep1Activity step = firstPlan(home);
        // Toggling the switch gives the step the Breakfast and Lunch rows checked below.
        step.switchButton.toggle();
        run.idle(Duration.ofSeconds(1));
        RecyclerView meals = laidOut(step.mealPlanList);
        assertEquals("Breakfast", text(meals.getChildAt(0), R.id.meal_time));
        assertEquals("Lunch", text(meals.getChildAt(1), R.id.meal_time));

        // Opens the sliding panel for the Breakfast row. Row 1 of its slot list is the 09:00 AM -
        // 11:00 AM slot that the label then shows.
        click(meals.getChildAt(0).findViewById(R.id.type_time));
        assertEquals("SET A DELIVERY TIME FOR BREAKFAST", step.slidingTitle.getText().toString());
        click(laidOut(step.deliveryTimeList).getChildAt(1).findViewById(R.id.time_main));
        click(step.confirmButon);
        assertEquals("SET TO 09:00 AM - 11:00 AM", text(laidOut(step.mealPlanList).getChildAt(0), R.id.type_time_label));
        // Three seconds for the confirm's follow-up work to finish before the list is laid out
        // again.
        run.idle(Duration.ofSeconds(3));

        meals = laidOut(step.mealPlanList);
        // Switches lunch to pickup. Its address control then starts PickupBranchActivity for a
        // result.
        click(meals.getChildAt(1).findViewById(R.id.pickup_label));
        click(laidOut(step.mealPlanList).getChildAt(1).findViewById(R.id.type_address));
        ShadowActivity shadow = shadowOf(step);
        ShadowActivity.IntentForResult branchList = shadow.getNextStartedActivityForResult();
        assertEquals("com.ixravel.subscription.branch.PickupBranchActivity", branchList.intent.getComponent().getClassName());
        // PickupBranchActivity is not in the build yet (app.order.OrderPresenter): its answer for the branch picked
        shadow.receiveResult(branchList.intent, Activity.RESULT_OK,
                new Intent().putExtra("selectedId", "2").putExtra("branchName", "Olaya"));
        run.idle(Duration.ofMillis(500));
        // The label must quote the branch name.
        assertEquals("SET TO \"Olaya\"", text(laidOut(step.mealPlanList).getChildAt(1), R.id.type_address_label));
    }

    @Test
    public void confirmingADeliveryTimeWithoutASlotIsRefused() {
        PreMadeStep1Activity step = firstPlan(subscriptions());
        click(laidOut(step.mealPlanList).getChildAt(0).findViewById(R.id.type_time));
        assertEquals(View.VISIBLE, step.bottomSlidingLayout.getVisibility());

        // Confirming with no slot picked must keep the panel open, show no set notice, leave the
        // row without a time slot and keep its label unchanged.
        click(step.confirmButon);
        assertEquals(View.VISIBLE, step.bottomSlidingLayout.getVisibility());
        assertNull(setDialog(step));
        assertFalse(step.mealItems.get(0).hasTimeSlot);
        assertEquals("SET DELIVERY TIME", text(laidOut(step.mealPlanList).getChildAt(0), R.id.type_time_label));
    }

    /** The plan's first step with its lunch set to pickup at a branch, and the branch-set notice showing. */
    private PreMadeStep1Activity branchSet() {
        PreMadeStep1Activity step = firstPlan(subscriptions());
        // Toggled as in the first test, so that row 1 is the Lunch row.
        step.switchButton.toggle();
        run.idle(Duration.ofSeconds(1));
        click(laidOut(step.mealPlanList).getChildAt(1).findViewById(R.id.pickup_label));
        click(laidOut(step.mealPlanList).getChildAt(1).findViewById(R.id.type_address));
        ShadowActivity shadow = shadowOf(step);
        // Answers the branch picker the way the first test does, with branch 2, Olaya.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("selectedId", "2").putExtra("branchName", "Olaya"));
        // The set notice appears after the branch result arrives, so the caller gets a step with
        // it already showing.
        run.waitFor(() -> setDialog(step) != null);
        return step;
    }

    @Test
    public void theBranchSetNoticeStaysWhenThePlanStepIsRecreated() {
        branchSet();
        PreMadeStep1Activity recreated = (PreMadeStep1Activity) run.recreate();
        // Runs the recreated step's pending work so that the restored notice is in place.
        shadowOf(Looper.getMainLooper()).idle();
        // The notice must survive recreation and be found again on the new instance.
        assertEquals("BRANCH SET", setDialog(recreated).properLabel.getText().toString());
    }

    @Test
    public void theBranchSetNoticeClosesWhileTheCustomerIsAway() {
        PreMadeStep1Activity step = branchSet();
        // Sends the app to the background. Three seconds later the notice must be closed on the
        // original step.
        run.leave();
        run.idle(Duration.ofSeconds(3));
        assertNull(setDialog(step));
    }

    private static SetDialogFragment setDialog(PreMadeStep1Activity step) {
        // Null while no notice is showing, which is how callers check that it is absent.
        return (SetDialogFragment) step.getSupportFragmentManager().findFragmentByTag("SetDialogFragment");
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Uses a fixed, exact 1080 by 1920 size. Without a layout pass the list may have no child
        // rows for getChildAt to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private void click(View view) {
        view.performClick();
        // Half a second after each tap so that panels, dialogs and list updates settle before the
        // caller reads them.
        run.idle(Duration.ofMillis(500));
    }

    private static String text(View item, int id) {
        // Throws ClassCastException if the view with that id is not a TextView.
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
