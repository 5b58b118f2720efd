/*
 * Asks whether to save the card just used, with translated labels. Save dismisses the activity's
 * save-card dialog and submits the callback's response token with no CVV. Close, no-thanks and
 * dialog cancellation all call onConfirmed instead. Every handler casts the listener to
 * com.ixravel.payment.views.CardTokenCallback, so it must be that type.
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.bakkar.android.R;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.payment.views.CardTokenCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.core.SessionCache;

public class SaveCardDialogFragment extends DialogFragment {

    /**
     * Typed as SaveCardListener but reached only through a cast to CardTokenCallback, which gives
     * access to owner.activity, owner.text and response.
     */
    public SaveCardListener listener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle bundle) {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_saved_card_alert, container, false);

        TextView title = rootView.findViewById(R.id.title);
        TextView desc = rootView.findViewById(R.id.label_desc);
        TextView noThanks = rootView.findViewById(R.id.no_thanks);
        TextView save = rootView.findViewById(R.id.save);
        AppCompatImageView closeButton = rootView.findViewById(R.id.closeButton);

        // The close icon behaves like "no thanks": both go through onConfirmed rather than
        // dismissing the dialog directly.
        closeButton.setOnClickListener(v -> ((CardTokenCallback) listener).onConfirmed());
        save.setOnClickListener(v -> {
            CardTokenCallback handler = (CardTokenCallback) listener;
            // Save does not call onConfirmed; it dismisses the activity's save-card dialog itself
            // before submitting.
            handler.owner.activity.saveCardDialog.dismiss();
            // Submits the response token with a null CVV and true for the flag, whereas the CVV
            // dialog sends the typed CVV and false, with owner.text as the final argument.
            PaymentActivity.submitCardToken(handler.owner.activity, handler.response.getToken(), null, true, handler.owner.text);
        });
        noThanks.setOnClickListener(v -> ((CardTokenCallback) listener).onConfirmed());

        title.setText(SessionCache.getInstance().translateWithDefault("save_this_card", "Save this card?"));
        save.setText(SessionCache.getInstance().translateWithDefault("save", "SAVE").toUpperCase());
        noThanks.setText(SessionCache.getInstance().translateWithDefault("no_thanks_caps", "NO THANKS").toUpperCase());
        desc.setText(SessionCache.getInstance().translateWithDefault("save_card_desc", "Would you like us to save the card you used for future orders?"));


        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            androidx.recyclerview.widget.m_2.e(dialog, width, height).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // ADJUST_PAN pans the window for the keyboard instead of resizing it.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            TypedValue typedValue = new TypedValue();
            androidx.activity.result.d_2.c(dialog, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS).setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCancel(@NotNull DialogInterface dialog) {
        ((CardTokenCallback) listener).onConfirmed();
    }

    /**
     * Only onConfirmed is declared; the save path needs the fields of the concrete callback,
     * reached by casting.
     */
    public interface SaveCardListener {
        void onConfirmed();

    }
}
