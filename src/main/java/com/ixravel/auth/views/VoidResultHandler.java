/*
 * Kotlin one-argument function that casts its input to Void and returns Unit without using it; the
 * static initializer creates the single shared INSTANCE.
 */
package com.ixravel.auth.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VoidResultHandler extends Lambda implements Function1 {
    public static final VoidResultHandler INSTANCE;

    @Override
    public final Object invoke(Object obj) {
        Void voidR = (Void) obj;
        return Unit.INSTANCE;
    }

    public VoidResultHandler() {
        super(1);
    }

    static {
        VoidResultHandler voidResultHandler = new VoidResultHandler();
        INSTANCE = voidResultHandler;
    }
}
