/*
 * Key listener for the OTP screen's amount field. On each press of the delete key it lowers the
 * activity's decimal digit counter and resets the field's length limit to 100 characters.
 */
package dorvivex.otp;

import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;

import com.ixravel.dorvivex_otp.DorvivexOTPActivity;

public final class OtpKeyListener implements View.OnKeyListener {

    public final DorvivexOTPActivity.AmountWatcher watcher;

    public OtpKeyListener(DorvivexOTPActivity.AmountWatcher watcher) {
        super();
        this.watcher = watcher;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        DorvivexOTPActivity.AmountWatcher watcher = this.watcher;
        // 67 is the delete key
        if (keyCode == 67 && event.getAction() == KeyEvent.ACTION_DOWN) {
            watcher.activity.decimalDigitCount--;
            int maxLength = 100;
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
            InputFilter[] filterArray = new InputFilter[]{lengthFilter};
            watcher.activity.amount.setFilters(filterArray);
        }

        // Returning false leaves the event unconsumed, so the field still performs the deletion
        // itself.
        return false;
    }
}
