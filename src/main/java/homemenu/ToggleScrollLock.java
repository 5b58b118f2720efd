/*
 * Receives a boolean from the touch listener, stores it in the shared item-list flag, and asks the
 * fragment's listener to disable scrolling when the value is true and enable it when false.
 * Nothing is forwarded once the fragment has cleared its listener in onDestroy.
 */
package homemenu;

import app.callbacks.MenuCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ToggleScrollLock extends Lambda implements Function1 {
    public final BooleanRef $itemListStatus;
    public final BooleanRef $scrollableFlag;
    public final MenuItemsFragment this_;

    public ToggleScrollLock(BooleanRef booleanRef, MenuItemsFragment menuItemsFragment, BooleanRef booleanRef2) {
        super(1);
        this.$itemListStatus = booleanRef;
        this.this_ = menuItemsFragment;
        this.$scrollableFlag = booleanRef2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean; any other type throws ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BooleanRef booleanRef = this.$itemListStatus;
        booleanRef.element = booleanValue;
        MenuCallback menuCallback = this.this_.listener;
        if (menuCallback != null) {
            BooleanRef booleanRef2 = this.$scrollableFlag;
            boolean z = booleanRef2.element;
            menuCallback.setScrollingEnabled(!booleanValue);
        }
        // Returns Unit to meet the Function1 contract used by the touch listener.
        return Unit.INSTANCE;
    }
}
