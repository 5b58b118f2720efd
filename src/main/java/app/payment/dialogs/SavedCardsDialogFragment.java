/*
 * Full-screen list of saved cards backed by a SavedCardsAdapter over the shared cards list,
 * switching between choosing and editing. In choose mode, apply opens the activity's CVV dialog
 * for the selected card, and "use new card" switches to new-card payment. In edit mode, back and
 * new-card views are hidden and apply leaves edit mode. It also owns the loading and alert dialogs
 * that DeleteCardCallback drives. The listener must be a PaymentActivity.SavedCardsHandler,
 * because several handlers act on the activity's savedCardsDialog rather than on this instance.
 */
package app.payment.dialogs;

import android.support.v4.media.TranslationHelper;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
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

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.ixravel.payment.savedcards.adapter.SavedCardsAdapter;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import app.core.ContextUtils;
import app.core.SessionCache;
import app.core.StringUtils2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SavedCardsDialogFragment extends DialogFragment implements SavedCardsAdapter.CardListener {
    public static final int DEFAULT_POSITION = 0;

    public TextView applyButton, editOrDoneView, useNewCardsView, titleView;
    /**
     * The same list instance is handed to the adapter, so removals made by DeleteCardCallback show
     * up after notifyDataSetChanged.
     */
    public List<CustomerCard> cards = new ArrayList<>();
    public SavedCardsAdapter adapter;
    /**
     * Mirrors adapter.editMode; both are set together on entering and leaving edit mode.
     */
    public boolean editing = false;
    public MaterialButton backButton;
    /**
     * Null means no card is chosen: apply then does nothing outside edit mode, and exitEditMode
     * tints the button with the secondary text colour.
     */
    public CustomerCard selectedCard;
    public DeleteCardDialogFragment deleteDialog;
    public SavedCardsListener listener;
    /**
     * Each field tracks at most one dialog; showing a new one goes through dismissDialogs first so
     * the previous one is closed before the reference is replaced.
     */
    public AlertDialog alertDialog, loadingDialog;

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle bundle) {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_saved_cards, container, false);

        useNewCardsView = rootView.findViewById(R.id.useNewCards);
        RecyclerView recyclerView = rootView.findViewById(R.id.list_cards);
        titleView = rootView.findViewById(R.id.title);
        backButton = rootView.findViewById(R.id.back);
        TextView savedCardsView = rootView.findViewById(R.id.saved_cards);
        editOrDoneView = rootView.findViewById(R.id.editOrDone);
        applyButton = rootView.findViewById(R.id.apply_changes);
        ConstraintLayout mainLayout = rootView.findViewById(R.id.main_layout);

        mainLayout.setBackgroundResource(R.color.page_background_color);

        savedCardsView.setText(SessionCache.getInstance().translateWithDefault("saved_cards","Saved Cards"));
        TranslationHelper.setTranslatedText("choose_card_caps", "CHOOSE CARD", titleView);

        TranslationHelper.setTranslatedText("use_new_cards_caps", "USE NEW CARD", useNewCardsView);
        TranslationHelper.setTranslatedText("proceed_with_this_card_caps", "PROCEED WITH THIS CARD", applyButton);
        TranslationHelper.setTranslatedText("edit_caps", "EDIT", editOrDoneView);

        TranslationHelper.setTranslatedText("close", "Close", backButton);

        // Edit mode takes priority, so apply labelled "SAVE CHANGES" only leaves edit mode and
        // never opens the CVV dialog.
        applyButton.setOnClickListener(v -> {
            if (editing) {
                exitEditMode();
            } else if (selectedCard != null) {
                PaymentActivity.SavedCardsHandler handler = (PaymentActivity.SavedCardsHandler) listener;
                // Opens the CVV step for the selected card with the handler's order amount.
                handler.activity.showCvvDialog(selectedCard, handler.orderAmount);
            }
        });

        // Back goes through onCancel, so it also closes any loading or alert dialog the activity
        // tracks.
        backButton.setOnClickListener(v -> onCancel(getDialog()));

        editOrDoneView.setOnClickListener(v -> {
            if (!editing) {
                // Edit mode is applied to the saved cards dialog held by the payment screen
                SavedCardsDialogFragment savedCardsDialog = ((PaymentActivity.SavedCardsHandler) listener).activity.savedCardsDialog;
                SavedCardsAdapter cardsAdapter = savedCardsDialog.adapter;
                cardsAdapter.editMode = true;
                savedCardsDialog.editing = true;
                cardsAdapter.notifyDataSetChanged();
                savedCardsDialog.backButton.setVisibility(View.GONE);
                savedCardsDialog.useNewCardsView.setVisibility(View.GONE);
                savedCardsDialog.titleView.setText(SessionCache.getInstance().translateWithDefault("edit_cards_caps", "EDIT CARDS"));
                // The primary colour is formatted as a hex string and parsed back into a colour to
                // tint the apply button in edit mode.
                String colorString = StringUtils2.toHexColor(ContextUtils.getPrimaryColor(savedCardsDialog.requireDialog().getContext()));
                savedCardsDialog.applyButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorString)));
                savedCardsDialog.applyButton.setText(SessionCache.getInstance().translateWithDefault("save_changes", "SAVE CHANGES").toUpperCase());
                // The toggle's label becomes DONE, so the next tap on it lands in exitEditMode.
                TranslationHelper.setTranslatedText("done_caps", "DONE", savedCardsDialog.editOrDoneView);
            } else {
                exitEditMode();
            }

        });
        useNewCardsView.setOnClickListener(v -> {
            PaymentActivity.SavedCardsHandler handler = (PaymentActivity.SavedCardsHandler) listener;
            handler.activity.savedCardsDialog.dismiss();
            handler.activity.openNewCardPayment(handler.orderAmount);
        });


        // The adapter is built only once and reused when the view is recreated, so the selection
        // and edit mode it holds survive.
        if (adapter == null) {
            getActivity();
            adapter = new SavedCardsAdapter(cards, this);
        }

        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Both dimensions are MATCH_PARENT here, where the smaller dialogs use WRAP_CONTENT
            // for the height.
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            androidx.recyclerview.widget.m_2.e(dialog, width, height).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
    public void onCancel(@NotNull DialogInterface dialog) {
        PaymentActivity.SavedCardsHandler handler = (PaymentActivity.SavedCardsHandler) listener;
        // The activity's dialogs are dismissed before the saved-cards dialog itself;
        // super.onCancel is not called.
        handler.activity.dismissDialogs();
        handler.activity.savedCardsDialog.dismiss();
    }


    /**
     * Empty marker type; every use in this class casts the listener to
     * PaymentActivity.SavedCardsHandler.
     */
    public interface SavedCardsListener {
    }


    /**
     * Restores choose mode on this instance: clears the editing flags, shows back and new-card
     * again, and resets the labels. The apply tint then reflects whether a card is selected.
     */
    public void exitEditMode() {
        adapter.editMode = false;
        editing = false;
        backButton.setVisibility(View.VISIBLE);
        if (adapter != null)
            adapter.notifyDataSetChanged();
        useNewCardsView.setVisibility(View.VISIBLE);
        TranslationHelper.setTranslatedText("choose_card_caps", "CHOOSE CARD", titleView);
        TranslationHelper.setTranslatedText("edit_caps", "EDIT", editOrDoneView);
        applyButton.setText(SessionCache.getInstance().translateWithDefault("proceed_with_this_card_caps", "PROCEED WITH THIS CARD"));

        // requireDialog throws IllegalStateException if the fragment has no dialog, so this must
        // run while the dialog exists.
        String colorString = StringUtils2.toHexColor(ContextUtils.getPrimaryColor(requireDialog().getContext()));

        if (selectedCard != null)
            applyButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorString)));
        else
            applyButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireDialog().getContext(), R.color.secondary_text)));

    }

    /**
     * Replaces any open loading or alert dialog with a cancellable message box that has a single
     * OK button; the title passed in is not shown.
     */
    public void showAlertDialog(String title, String message) {
        try {
            dismissDialogs();
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireActivity());
            dialogBuilder.setCancelable(true);

            dialogBuilder.setTitle("");
            dialogBuilder.setMessage(message);
            alertDialog = dialogBuilder.create();
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, SessionCache.getInstance().translate("ok"), new DismissClickListener());
            // The positive button only exists once the dialog is shown, so its styling is applied
            // in the show listener.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                            .setAllCaps(false);
                    // A main colour of white, matched case-insensitively such as "#ffffff", would
                    // leave the button text invisible, so primary_text is used then; any other
                    // value uses the primary colour.
                    if (!SessionCache.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF"))
                        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextUtils.getPrimaryColor(requireActivity()));
                    else
                        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary_text));

                }
            });
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Safe to call at any time: each dialog is dismissed only when present and showing, and any
     * exception is printed so callers carry on.
     */
    public void dismissDialogs() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
