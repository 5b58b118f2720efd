// Stand-in for Tap's goSell SDK: the SDK's own payment screen, with the static click handlers (R8 lambdas) that
// the app's merged listeners hand to it: a view click closes the screen, a dialog button dismisses the dialog.
package company.tap.gosellapi.internal.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

public class GoSellPaymentActivity extends Activity {

    public static void q2(GoSellPaymentActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void z2(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
