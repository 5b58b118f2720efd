/*
 * Sets the main activity's subtitle to the translated order caption, with the order's display id
 * in place of "(x)". displayId is a shared reference that is read only when invoke runs, so the
 * caller can still change its element after building this action.
 */
package app.order.ui2;

import app.core.SessionCache;
import app.core.StringUtils2;
import kotlin.text.StringsKt;

import com.ixravel.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class OrderTitleAction
extends Lambda
implements Function1 {
    public final Ref.ObjectRef<String> displayId;

    public OrderTitleAction(Ref.ObjectRef<String> objectRef) {
        super(1);
        this.displayId = objectRef;
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter(object, "it");
        MainActivity mainActivity = (MainActivity)object;
        String title = SessionCache.getInstance().translateWithDefault("order_caps", "ORDER (x)");
        Intrinsics.checkNotNullExpressionValue(title, "getInstance().getTransla\u2026.ORDER_CAPS, \"ORDER (x)\")");
        // With display id "1234" and the default caption, the subtitle becomes "ORDER 1234", with
        // the digits as localize returns them. Every "(x)" is replaced, and a caption without one
        // shows no id.
        String string = StringUtils2.localize(this.displayId.element);
        Intrinsics.checkNotNullExpressionValue(string, "localize(displayId)");
        mainActivity.setSubtitleText(title.replace("(x)", string));
        return Unit.INSTANCE;
    }
}
