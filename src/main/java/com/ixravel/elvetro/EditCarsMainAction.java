/*
 * Kotlin one-argument function that takes a MainActivity and sets its subtitle to the edit-cars
 * title and its back text to the done_caps translation, returning Unit.
 */
package com.ixravel.elvetro;

import android.support.v4.media.e;

import com.ixravel.main.MainActivity;

import java.util.Locale;

import kotlin.Unit;

import app.core.SessionCache;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EditCarsMainAction extends Lambda implements Function1 {

    public EditCarsMainAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        MainActivity activity = (MainActivity) it;
        String title = e.l("edit_cars", "EDIT CARS", "getInstance().getTransla…t.EDIT_CARS, \"EDIT CARS\")");
        Locale locale = Locale.getDefault();
        String upperTitle = title.toUpperCase(locale);
        activity.setSubtitleText(upperTitle);
        String text = SessionCache.getInstance().getTranslations("done_caps", "DONE");
        Locale textLocale = Locale.getDefault();
        // Both strings are upper-cased in the default locale, so a lowercase done_caps translation
        // such as done still shows as DONE on the back text.
        String upperText = text.toUpperCase(textLocale);
        activity.setBackText(upperText);
        return Unit.INSTANCE;
    }
}
