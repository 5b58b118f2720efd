/*
 * Visibility shorthands. hide sets GONE, which removes the view from layout instead of only making
 * it invisible, and show sets VISIBLE.
 */
package app.ui.util;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ViewVisibilityKt {

    public static final void hide(@NotNull View receiver) {
        receiver.setVisibility(View.GONE);
    }

    public static final void show(@NotNull View receiver) {
        receiver.setVisibility(View.VISIBLE);
    }
}
