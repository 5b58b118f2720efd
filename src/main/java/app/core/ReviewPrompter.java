/*
 * Runs the Play in-app review request for an activity and hands the resulting task to
 * ReviewCompletionListener. The shared RatingState flag limits the attempt to one per process.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import app.listeners.ReviewCompletionListener;
import app.review.ReviewClient;
import app.review.log.Logger2;
import app.review.service.ReviewService;
import com.google.android.play.core.review.ReviewException;
import app.shared.CompleteRunnable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Prompts the user to review the app through the in-app review flow, at most once.
 */
public final class ReviewPrompter {
    @NotNull
    public final Activity activity;

    public final void requestReview() {
        RatingState ratingState = RatingState.INSTANCE;
        if (ratingState.getHasShownRating()) {
            return;
        }
        // The flag is set before the request starts, so a failed or unavailable review flow is not
        // retried in this process.
        ratingState.setHasShownRating(true);
        Context innerActivity = this.activity;
        Context applicationContext = innerActivity.getApplicationContext();
        // The application context is preferred; the activity itself is used only when
        // getApplicationContext returns null.
        Context context = applicationContext != null ? applicationContext : innerActivity;
        ReviewClient manager = new ReviewClient(new ReviewService(context));
        ReviewService service = (ReviewService) manager.value;
        Logger2 logger = ReviewService.logger;
        logger.debug("requestInAppReview (%s)", service.packageName);
        Task request;
        // With no service connection, the task is created already failed with a ReviewException,
        // so the listener still runs and sees the failure.
        if (service.connection == null) {
            logger.error("Play Store app is either not installed or not the official version");
            ReviewException exception = new ReviewException();
            request = new Task<>();
            request.setException(exception);
        } else {
            // Otherwise the request is queued on the connection, and the listener waits on the
            // source's task.
            TaskCompletionSource source = new TaskCompletionSource();
            service.connection.submit(new CompleteRunnable(service, source, source, 1), source);
            request = source.task;
        }
        Intrinsics.checkNotNullExpressionValue(request, "manager.requestReviewFlow()");
        request.addOnCompleteListener(new ReviewCompletionListener(manager, this, 5));
    }

    public ReviewPrompter(@NotNull Activity activity) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }
}
