/** Stand-in for Firestore's executors: DEFAULT runs the listeners on the main thread. */

package com.google.firebase.firestore.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executor DEFAULT = command -> new Handler(Looper.getMainLooper()).post(command);

    private Executors() {
    }
}
