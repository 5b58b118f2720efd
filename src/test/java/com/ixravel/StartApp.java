/*
 * Drives the app from its launcher intent through whatever screens appear, printing the texts of
 * each, until the main screen is reached or no further screen opens. One loop holds the current
 * screen. On the language screen it picks English and proceeds. On the onboarding it clicks
 * proceed twice, with a half-second idle and a print in between. It then asks run.next for the
 * following screen. The main screen is printed after a two-second idle and ends the loop, and the
 * finally block stops the run on every exit, including an exception.
 */
package com.ixravel;

import android.app.Activity;

import com.bakkar.android.R;
import com.ixravel.language.LanguageActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.onboarding.views.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;

/**
 * The start command's host (README "Start"): runs the app from its launcher intent against the local server,
 * chooses English on the language screen, goes through the onboarding, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRun run = AppRun.start();
        System.out.println("Local Solo server: " + run.server.baseUrl());
        try {
            Activity screen = run.launch();
            // A null screen ends the loop, so a launch or a step that yields no screen simply
            // falls through to run.stop.
            while (screen != null) {
                if (screen instanceof MainActivity) {
                    // The idle gives the main screen time to fill in before its texts are read;
                    // printing at once could show a half-loaded screen.
                    run.idle(Duration.ofSeconds(2));
                    print(screen);
                    return;
                }
                print(screen);
                if (screen instanceof LanguageActivity) {
                    screen.findViewById(R.id.english).performClick();
                    screen.findViewById(R.id.proceed).performClick();
                } else if (screen instanceof OnboardingActivity) {
                    screen.findViewById(R.id.proceed).performClick();
                    run.idle(Duration.ofMillis(500));
                    print(screen);
                    screen.findViewById(R.id.proceed).performClick();
                }
                Activity next = run.next(Duration.ofSeconds(30));
                // When nothing follows within 30 seconds, the current screen is printed again so
                // the output shows where the start stalled; screen then becomes null and the loop
                // ends.
                if (next == null) {
                    System.out.println("(no next screen; " + screen.getClass().getSimpleName() + " shows:)");
                    print(screen);
                }
                screen = next;
            }
        } finally {
            run.stop();
        }
    }

    /**
     * Prints the screen's class name, then each string AppRun.texts collects from it, indented
     * beneath.
     */
    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : AppRun.texts(screen)) {
            System.out.println("   " + text);
        }
    }
}
