/**
 * Stand-in for Play Core's ReviewManagerFactory: the in-app review is a dialog of the Play Store app, which is not on
 * the device here, so the manager is Play Core's own FakeReviewManager, whose review flow completes at once.
 */

package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.review.testing.FakeReviewManager;

public class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new FakeReviewManager(context);
    }
}
