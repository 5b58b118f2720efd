/*
 * A one-argument Kotlin function object that shows the loading dialog on the MainActivity it
 * receives and returns Unit. Any other argument type fails the cast.
 */
package app.menu;

import com.ixravel.main.MainActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ShowLoadingDialog extends Lambda implements Function1 {
    public ShowLoadingDialog() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        ((MainActivity)it).showLoadingDialog();
        return Unit.INSTANCE;
    }
}
