/*
 * One-argument Kotlin function that casts its argument to Void, ignores it and returns Unit; one
 * shared INSTANCE is built in the static initializer.
 */
package com.ixravel.auth.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VoidResultCallback extends Lambda implements Function1 {
    public static final VoidResultCallback INSTANCE;

    @Override
    public final Object invoke(Object obj) {
        Void voidR = (Void) obj;
        return Unit.INSTANCE;
    }

    public VoidResultCallback() {
        super(1);
    }

    static {
        VoidResultCallback voidResultCallback = new VoidResultCallback();
        INSTANCE = voidResultCallback;
    }
}
