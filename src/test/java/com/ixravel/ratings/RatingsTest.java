/*
 * Checks the order-rating flow and the in-app review receiver on a signed-in app run backed by the
 * stub server. The first test moves order 5012 to finished before opening the main screen, finds
 * the sheet tagged "ratings" with three topics, rates each topic through the presenter and reads
 * the stored feedback and ratings back from the server. The second clears the shared RatingState
 * flag, delivers an empty broadcast to the receiver and expects the flag set afterwards.
 */
package com.ixravel.ratings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ixravel.AppRun;
import com.ixravel.SignedInStart;
import com.ixravel.main.MainActivity;
import com.ixravel.ratings.views.RatingsBottomSheetDialogFragment;
import com.ixravel.util.receivers.InAppRatingBroadcastReceivers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;
import java.util.List;

import app.core.RatingState;
import stubserver.OrderRoutes;

/** After delivery the rating sheet shows the order's topics and the ratings are stored; the in-app review. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RatingsTest {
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
    public void afterDeliveryTheRatingSheetShowsTheTopicsAndSubmitsTheRatings() {
        // This must come before the main screen opens; the sheet is looked up only once, after a
        // one-second idle.
        OrderRoutes.moveTo(run.server, 5012, "finished");
        MainActivity main = (MainActivity) run.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        run.idle(Duration.ofSeconds(1));
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("ratings");
        assertTrue(shown instanceof RatingsBottomSheetDialogFragment);
        RatingsBottomSheetDialogFragment sheet = (RatingsBottomSheetDialogFragment) shown;
        assertEquals(3, sheet.recyclerView.getAdapter().getItemCount());
        assertTrue(AppRun.texts(main).contains("Food quality"));

        // Indexes follow the adapter's topic order, which is why the stored ratings are compared
        // in the order 4, 5, 3.
        sheet.presenter.updateRating(0, 4);
        sheet.presenter.updateRating(1, 5);
        sheet.presenter.updateRating(2, 3);
        sheet.submit.performClick();
        run.idle(Duration.ofSeconds(1));
        List<JsonObject> feedbacks = run.server.store.table("order-feedbacks").where("_order", 5012);
        assertEquals(1, feedbacks.size());
        assertEquals("Sara Alqahtani", feedbacks.get(0).get("name").getAsString());
        // Ratings are linked to the single feedback row through its id in the _feedback field.
        List<JsonObject> ratings = run.server.store.table("order-ratings").where("_feedback", feedbacks.get(0).get("id").getAsLong());
        assertEquals(List.of(4, 5, 3), ratings.stream().map(r -> r.get("rating").getAsInt()).toList());
    }

    @Test
    public void theInAppReviewPromptFiresThroughItsStandIn() {
        // RatingState.INSTANCE is shared between tests, so clearing it first proves that the
        // receiver is what sets it.
        RatingState.INSTANCE.setHasShownRating(false);
        new InAppRatingBroadcastReceivers().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        run.idle(Duration.ofMillis(500));
        assertTrue(RatingState.INSTANCE.getHasShownRating());
    }
}
