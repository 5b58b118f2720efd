/*
 * Counts down the QR code's validity on a LoyaltyQrActivity and writes mm:ss into its expiry text
 * every second. When time runs out it dims the QR image and promo code, hides the expiry row and
 * shows the regenerate button.
 */
package app.loyalty;

import android.view.View;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.bakkar.android.R;
import com.ixravel.loyalty.LoyaltyQrActivity;

import java.util.concurrent.TimeUnit;

import app.core.StringUtils2;
import app.viewbinding.LoyaltyQrBinding;
import androidx.core.content.ContextCompat;

/**
 * Countdown timer for the loyalty QR code display.
 * <p>
 * Ticks once per second and updates the view's countdown text; when it
 * finishes, the QR display is dimmed and the expired state is shown.
 */
public final class QrCountdownTimer extends CountDownTimer {
    public final LoyaltyQrActivity activity;

    public QrCountdownTimer(long time, LoyaltyQrActivity activity) {
        super(time, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long minutes = unit.toMinutes(millisUntilFinished);
        // Seconds come from the remainder after whole minutes, so 125000 ms gives 2 minutes and 5
        // seconds, shown as 02:05.
        long seconds = unit.toSeconds(millisUntilFinished - TimeUnit.MINUTES.toMillis(minutes));
        String time = String.format("%02d:%02d", minutes, seconds);
        time = StringUtils2.localize(time);
        // A null from localize becomes empty text.
        if (time == null) time = "";
        LoyaltyQrBinding viewBinding = this.activity.binding;
        ((TextView) viewBinding.tvExpiryTime).setText(time);
    }

    @Override
    public void onFinish() {
        LoyaltyQrActivity activity = this.activity;
        LoyaltyQrBinding viewBinding = activity.binding;
        viewBinding.ivQrCode.setAlpha(0.3f);
        viewBinding.tvPromoCode.setAlpha(0.6f);
        viewBinding.tvPromoCode.setTextColor(ContextCompat.getColor(activity, R.color.gray));
        viewBinding.expiryLayout.setVisibility(View.GONE);
        viewBinding.btnRegenerate.setVisibility(View.VISIBLE);
        // Clears the activity's job reference once the countdown is over.
        this.activity.job = null;
    }

}
