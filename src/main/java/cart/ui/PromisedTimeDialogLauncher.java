/*
 * Builds the promised-time dialog for a cart fragment and shows it only on the cart tab, taking
 * the hosting base activity as its single argument. It dismisses the activity's existing dialogs
 * and reads the order store's coordinates, name, image and pickup time delta from the session
 * cache. It then configures a non-cancelable dialog wired to PromisedTimeCallback and stores it as
 * the fragment's secondary dialog. Finally it asks the fragment's host activity for its current
 * navigation id and shows the dialog only when that id is the cart tab.
 */
package cart.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.core.SessionCache;
import app.ui.dialogs.PromisedTimeDialog;
import app.ui.util.NullableUtilsKt;

import com.google.android.gms.maps.model.LatLng;
import com.bakkar.android.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.solosdk.api.models.objects.OrderType;

public final class PromisedTimeDialogLauncher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public PromisedTimeDialogLauncher(CartFragment cartFragment) {
        super(1);
        this.cartFragment = cartFragment;
    }

    public final CartFragment cartFragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        BaseActivity baseActivity = (BaseActivity) obj;
        baseActivity.dismissDialogs();
        Double lat = SessionCache.getInstance().getOrderStore().getAttributes().getLat();
        Double lng = SessionCache.getInstance().getOrderStore().getAttributes().getLng();
        String name = SessionCache.getInstance().getOrderStore().getAttributes().getName();
        // A null latitude, longitude or pickup delta stops the build here with a null-check error,
        // before any dialog is created.
        Intrinsics.checkNotNullExpressionValue(lat, "lat");
        double doubleValue = lat.doubleValue();
        Intrinsics.checkNotNullExpressionValue(lng, "lon");
        LatLng latLng = new LatLng(doubleValue, lng.doubleValue());
        String image = SessionCache.getInstance().getOrderStore().getAttributes().getImage();
        // The pickup component of the promised time delta is the value given to the dialog,
        // whatever the order type.
        Integer pickup = SessionCache.getInstance().getOrderStore().getAttributes().getPromisedTimeDelta().getPickup();
        CartFragment cartFragment2 = this.cartFragment;
        OrderType orderType = SessionCache.getInstance().getOrderType();
        Intrinsics.checkNotNullExpressionValue(pickup, "promisedTime");
        int promisedTime = pickup.intValue();
        PromisedTimeDialog promisedTimeDialog = new PromisedTimeDialog();
        promisedTimeDialog.callback = new PromisedTimeCallback(this.cartFragment, baseActivity);
        promisedTimeDialog.orderType = orderType;
        promisedTimeDialog.location = latLng;
        promisedTimeDialog.promisedTime = promisedTime;
        promisedTimeDialog.storeName = name;
        promisedTimeDialog.storeImage = image;
        // The dialog stays stored on the fragment even when it is not shown below.
        cartFragment2.secondaryDialog = promisedTimeDialog;
        DialogFragment dialogFragment = this.cartFragment.secondaryDialog;
        if (dialogFragment != null) {
            dialogFragment.setCancelable(false);
        }
        // The reference starts null; a MainActivity or NavigationActivity host fills it through
        // the matching capture, and any other host leaves it null, so the dialog is stored but not
        // shown.
        kotlin.jvm.internal.Ref.ObjectRef objectRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
        FragmentActivity activity = this.cartFragment.getActivity();
        if (activity != null) {
            NullableUtilsKt.ifNotNull(activity instanceof MainActivity ? (MainActivity) activity : null, new MainActiveNavCapture(objectRef));
        }
        FragmentActivity activity2 = this.cartFragment.getActivity();
        if (activity2 != null) {
            NullableUtilsKt.ifNotNull(activity2 instanceof NavigationActivity ? (NavigationActivity) activity2 : null, new NavigationActiveNavCapture(objectRef));
        }
        Integer num = (Integer) objectRef.element;
        if (num != null && num.intValue() == R.id.nav_cart) {
            DialogFragment dialogFragment2 = this.cartFragment.secondaryDialog;
            if (dialogFragment2 != null) {
                // The fragment manager tag is the dialog class's toString value, which is "class"
                // followed by the class's qualified name.
                dialogFragment2.show(baseActivity.getSupportFragmentManager(), PromisedTimeDialog.class.toString());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
