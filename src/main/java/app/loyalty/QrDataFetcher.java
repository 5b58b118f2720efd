/*
 * Coroutine body that renders a QR code for qrString off the main thread, then shows it and starts
 * the expiry countdown on the UI thread. invokeSuspend is a two-state machine driven by label:
 * state 0 starts the generation and state 1 resumes with its result. invoke builds a fresh
 * instance through create and runs it from state 0.
 */
package app.loyalty;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ixravel.loyalty.LoyaltyQrActivity;

import app.core.QrCodeGenerator;
import app.core.QrGenerateCoroutine;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QrDataFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 while suspended in withContext; invokeSuspend throws for any
     * other value.
     */
    public int label;
    public final LoyaltyQrActivity activity;
    public final String qrString;

    public QrDataFetcher(LoyaltyQrActivity activity, String qrString, Continuation<? super QrDataFetcher> continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.qrString = qrString;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // Set before suspending so that the resume call lands in case 1 instead of running
                // the generator a second time.
                label = 1;
                $result = BuildersKt.withContext(Dispatchers.getDefault(), new QrGenerateCoroutine(qrString, new QrCodeGenerator(activity), null), this);
                // When withContext suspends, the marker is returned and invokeSuspend is called
                // again later with the generated value.
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Drawable qrCode = (Drawable) $result;
        // The binding and timer are touched only on the UI thread; runOnUiThread runs the block at
        // once if already there, otherwise posts it.
        activity.runOnUiThread(() -> {
            activity.binding.ivQrCode.setImageDrawable(qrCode);
            long remaining = activity.expiresAt - System.currentTimeMillis();
            // Starts a timer only when none exists and time remains: with expiresAt 45000 ms
            // ahead, a 45000 ms countdown starts; if the code has already expired, the expiry row
            // and regenerate button are left as they were.
            if (activity.job == null && remaining > 0) {
                activity.binding.expiryLayout.setVisibility(View.VISIBLE);
                activity.binding.btnRegenerate.setVisibility(View.GONE);
                activity.job = new QrCountdownTimer(remaining, activity);
                activity.job.start();
            }
        });
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        return (Continuation) new QrDataFetcher(activity, qrString, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((QrDataFetcher) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
