/*
 * Callback that closes the host's dialogs and shows the stored strings in one alert, as a
 * dash-prefixed list with blank lines between items.
 */
package com.ixravel.cart.views;

import com.ixravel.base.BaseActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowItemListAction extends Lambda implements Function1 {
    public final List items;

    public ShowItemListAction(List list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        BaseActivity baseActivity = (BaseActivity) obj;
        baseActivity.dismissDialogs();
        StringBuilder builder = new StringBuilder();
        builder.append("");
        int size = this.items.size();
        int index = 0;
        while (index < size) {
            builder.append("- ");
            // Each element must be a String, or the cast throws ClassCastException.
            builder.append((String) this.items.get(index));
            index++;
            // A separator goes only between items: ["A", "B"] gives "- A\n\n- B", and an empty
            // list gives an empty message.
            if (index != this.items.size()) {
                builder.append("\n\n");
            }
        }
        baseActivity.showAlertDialog("", builder.toString());
        return Unit.INSTANCE;
    }
}
