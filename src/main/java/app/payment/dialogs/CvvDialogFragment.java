/*
 * Shows a dialog that asks for a card's CVV and starts a token payment with it. The caller must
 * set card and listener before the view is built. The listener must be a CardTokenCallback,
 * because both the confirm and close paths cast it and work through its activity. On confirm, the
 * activity's saved-cards and CVV dialogs are closed and a loading dialog is shown. The listener's
 * card token is then submitted with the typed CVV. Close and cancel dismiss the activity's
 * cvvDialog field.
 */
package app.payment.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.bakkar.android.R;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.core.SessionCache;
import payment.listeners.CardTokenCallback;

public class CvvDialogFragment extends DialogFragment {
    /**
     * Both handlers cast this to CardTokenCallback, so any other CvvCallback throws
     * ClassCastException on confirm or close.
     */
    public CvvCallback listener;
    /**
     * Only its last four digits are shown; the submitted token comes from the listener's own card.
     */
    public CustomerCard card;

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle bundle) {
        // recreated by the system without its card and listener: it closes
        if (card == null) {
            dismissAllowingStateLoss();
            return null;
        }
        Dialog dialog = getDialog();
        // The title must be removed here, before DialogFragment attaches the returned view as
        // content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_enter_cvv, container, false);

        TextView title = rootView.findViewById(R.id.title);
        EditText editText = rootView.findViewById(R.id.cvv_text);
        TextView cardNumber = rootView.findViewById(R.id.tv_number);
        TextView proceed_with_this_payment = rootView.findViewById(R.id.apply_changes);
        AppCompatImageView closeButton = rootView.findViewById(R.id.closeButton);

        cardNumber.setText(card.attributes.last4Digits);
        title.setText(SessionCache.getInstance().translateWithDefault("enter_cvv", "Enter CVV"));
        proceed_with_this_payment.setText(SessionCache.getInstance().translateWithDefault("confirm_caps","CONFIRM"));

        // The close button routes through onCancel instead of dismissing this fragment itself.
        closeButton.setOnClickListener(v -> onCancel(getDialog()));

        proceed_with_this_payment.setOnClickListener(v -> {
            // Empty text does nothing, but no length or digit check is made, so any non-empty text
            // is sent as the CVV.
            if (!editText.getText().toString().isEmpty()) {
                String cvv = editText.getText().toString();
                CardTokenCallback handler = (CardTokenCallback) listener;
                // Both dialogs are closed before loading shows, then the token, CVV, false flag
                // and the listener's reference are submitted.
                handler.activity.savedCardsDialog.dismiss();
                handler.activity.cvvDialog.dismiss();
                handler.activity.showLoadingDialog();
                PaymentActivity.submitCardToken(handler.activity, handler.card.attributes.getToken(), cvv, false, handler.reference);
            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog fills the screen width and fits its height to the content, on a
            // transparent background.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            androidx.recyclerview.widget.m_2.e(dialog, width, height).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Panning keeps the CVV field in view when the keyboard opens.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            TypedValue typedValue = new TypedValue();
            androidx.activity.result.d_2.c(dialog, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS).setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Back presses and outside touches also land here.
     */
    @Override
    public void onCancel(@NotNull DialogInterface dialog) {
        ((CardTokenCallback) listener).activity.cvvDialog.dismiss();
    }

    /**
     * It has no methods; the code relies on the cast to CardTokenCallback instead.
     */
    public interface CvvCallback {
    }
}
