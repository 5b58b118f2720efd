/*
 * Task that, when run, reports an activity as the current screen, with its name and class, to the
 * client's measurement service, wrapping the activity and passing the timestamp inherited from
 * Task.
 */
package app.config;

import android.app.Activity;

import java.util.Objects;

public final class ScreenViewEvent extends Task {
    public final Activity activity;
    public final String screenName;
    public final String screenClass;
    public final MeasurementClient owner;

    public ScreenViewEvent(MeasurementClient owner, Activity activity, String screenName, String screenClass) {
        super(owner, true);
        this.owner = owner;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public final void run() {
        MeasurementService owner = this.owner.service;
        // Fails with a NullPointerException when the client has no service at run time.
        Objects.requireNonNull(owner, "null reference");
        owner.setCurrentScreen(new wrapper.Wrapper<>(this.activity), screenName, screenClass, timestamp);
    }
}
