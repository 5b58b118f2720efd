/*
 * Records the app's package name and, only when the Play Store check passes, creates a connector
 * bound to the in-app review service. Otherwise the connector stays null, so callers must check it
 * before use.
 */
package review;

import android.content.Context;
import android.content.Intent;

import config.ReviewConfig;
import playservice.Logger2;
import playservice.PlayStoreChecker;
import playservice.ServiceConnector;

public final class ReviewManager {

    public static final Logger2 LOGGER = new Logger2("ReviewService");

    public final String packageName;

    public ServiceConnector connector;

    public ReviewManager(Context androidContext) {
        this.packageName = androidContext.getPackageName();
        if (PlayStoreChecker.isAvailable(androidContext)) {
            Intent intent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending");
            this.connector = new ServiceConnector(androidContext, LOGGER, "com.google.android.finsky.inappreviewservice.InAppReviewService", intent, ReviewConfig.serviceFactory);
        }
    }

}
