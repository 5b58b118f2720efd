/*
 * Kotlin one-argument function that takes a NavigationActivity, sets its toolbar subtitle to the
 * choose-car title and its header text to the edit_caps translation, and returns Unit.
 */
package com.ixravel.elvetro;

import android.support.v4.media.e;

import com.ixravel.main.NavigationActivity;

import java.util.Locale;

import kotlin.Unit;

import app.core.SessionCache;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ChooseCarNavAction extends Lambda implements Function1 {

    public ChooseCarNavAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        NavigationActivity activity = (NavigationActivity) it;
        String title = e.l("choose_car", "CHOOSE CAR", "getInstance().getTransla…CHOOSE_CAR, \"CHOOSE CAR\")");
        Locale locale = Locale.getDefault();
        // Upper-casing uses the default locale, so the result follows that locale's rules, such as
        // Turkish mapping i to a dotted capital I.
        String upperTitle = title.toUpperCase(locale);
        activity.setToolbarSubtitle(upperTitle);
        // Unlike the title, the header text is set exactly as the edit_caps lookup returns it,
        // without upper-casing.
        String text = SessionCache.getInstance().getTranslations("edit_caps", "EDIT");
        activity.setHeaderText(text);
        return Unit.INSTANCE;
    }
}
