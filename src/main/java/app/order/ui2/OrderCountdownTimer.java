/*
 * Drives the order countdown shown in receiptTax. Each second it writes the remaining time as
 * mm:ss with localized digits, and once 180000 ms or less remain it switches the view to the amber
 * warning style. When the countdown ends, it applies the red late style and starts the
 * elapsedTimer chronometer from zero with a minus sign, and that chronometer's tick listener
 * copies the overdue time back into receiptTax. Every step reads the fragment's binding and throws
 * UninitializedPropertyAccessException when it is unset, so the timer has to stop before the
 * binding is cleared.
 */
package app.order.ui2;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.core.LanguageManager;
import app.core.StringUtils2;
import app.ui.util.NullableUtilsKt;
import app.viewbinding.OrderSummaryBinding;

import com.ixravel.base.BaseActivity;
import com.ixravel.history.views.OrderFragment;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class OrderCountdownTimer
extends CountDownTimer {
    public final OrderFragment fragment;

    public OrderCountdownTimer(long millisInFuture, OrderFragment orderFragment) {
        // Ticks every 1000 ms; millisInFuture is the total time left to count down.
        super(millisInFuture, 1000L);
        this.fragment = orderFragment;
    }

    @Override
    public final void onFinish() {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            OrderFragment orderFragment = this.fragment;
            // The style is passed the host cast to BaseActivity, or null when the host is another
            // type; with no activity at all, this step is skipped.
            NullableUtilsKt.ifNotNull(activity instanceof BaseActivity ? (BaseActivity)activity : null, new LateCountdownStyle(orderFragment));
        }
        // Once the countdown is over, count the overdue time upwards
        OrderSummaryBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // English puts the minus before the time and other languages after it, for example -00:05
        // or 00:05-.
        binding.elapsedTimer.setFormat(LanguageManager.getInstance().isEnglish() ? "-%s" : "%s-");
        OrderSummaryBinding formatBinding = this.fragment.binding;
        if (formatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Setting the base to now makes the chronometer count up from 00:00, starting at the
        // moment the countdown ended.
        formatBinding.elapsedTimer.setBase(SystemClock.elapsedRealtime());
        OrderSummaryBinding startBinding = this.fragment.binding;
        if (startBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        startBinding.elapsedTimer.start();
        OrderFragment orderFragment = this.fragment;
        OrderSummaryBinding listenerBinding = orderFragment.binding;
        if (listenerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each tick of this listener copies the chronometer text into receiptTax, replacing the
        // last mm:ss that onTick wrote.
        listenerBinding.elapsedTimer.setOnChronometerTickListener(new ElapsedTimeTickListener(orderFragment));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        OrderSummaryBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView timerView = binding.receiptTax;
        String text;
        // For example, 185000 ms gives 3 minutes and 185 - 180 = 5 seconds, padded to "03" and
        // "05" to show 03:05. Minutes are not capped, so 6000000 ms shows 100:00.
        if (millisUntilFinished > 0L) {
            Locale locale = Locale.getDefault();
            Object[] minuteArgs = new Object[1];
            TimeUnit unit = TimeUnit.MILLISECONDS;
            minuteArgs[0] = unit.toMinutes(millisUntilFinished);
            String minutes = String.format(locale, "%d", minuteArgs);
            String seconds = String.format(Locale.getDefault(), "%d",
                    Long.valueOf(unit.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(millisUntilFinished))));
            String paddedSeconds = seconds.length() == 1 ? "0" + seconds : seconds;
            text = StringUtils2.localizeDigits(minutes.length() == 1 ? "0" + minutes : minutes) + ":" + StringUtils2.localizeDigits(paddedSeconds);
        } else {
            // Zero or negative remaining time shows 00:00.
            text = StringUtils2.localizeDigits("00") + ":" + StringUtils2.localizeDigits("00");
        }
        timerView.setText(text);
        // Warn during the last three minutes
        if (millisUntilFinished <= 180000L) {
            // This check runs on every tick at or below 180000 ms, so the amber style is reapplied
            // each second until onFinish turns the view red.
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                OrderFragment orderFragment = this.fragment;
                NullableUtilsKt.ifNotNull(activity instanceof BaseActivity ? (BaseActivity)activity : null, new WarningCountdownStyle(orderFragment));
            }
        }
    }
}
