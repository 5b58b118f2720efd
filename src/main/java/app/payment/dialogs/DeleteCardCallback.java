/*
 * Carries out the delete-card confirmation for one card at a fixed list position in the
 * saved-cards dialog. On delete it closes the confirmation, shows a non-cancellable loading dialog
 * and enqueues a delete request by card id. On failure it shows the server's detail message or a
 * translated fallback. On success it clears the selection if it pointed at that card, removes the
 * card, refreshes the adapter and updates the cached card list. When no cards remain, it switches
 * to new-card payment instead.
 */
package app.payment.dialogs;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.bakkar.android.R;
import com.google.gson.Gson;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.api.ApiEndpoints;
import androidx.core.content.ContextCompat;
import app.core.SessionCache;
import logging.ErrorLogger;
import network.ApiClient;
import aj.CustomerService;

public final class DeleteCardCallback implements DeleteCardDialogFragment.DeleteCardListener {
    public final SavedCardsDialogFragment savedCardsDialog;

    public DeleteCardCallback(SavedCardsDialogFragment savedCardsDialog, CustomerCard card, int position) {
        this.savedCardsDialog = savedCardsDialog;
        this.card = card;
        this.position = position;
    }

    public final CustomerCard card;
    /**
     * Index into savedCardsDialog.cards taken when the callback was built; onSuccess reads and
     * removes the entry at this index.
     */
    public final int position;

    @Override
    public void onDelete() {
        savedCardsDialog.deleteDialog.dismiss();

        SavedCardsDialogFragment dialogFragment = savedCardsDialog;
        Objects.requireNonNull(dialogFragment);
        try {
            // Closes any earlier loading or alert dialog first, because the new one overwrites the
            // loadingDialog field and an older one could then no longer be dismissed.
            dialogFragment.dismissDialogs();
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(dialogFragment.requireActivity());
            // Not cancellable, so the spinner stays until dismissDialogs runs in one of the
            // request callbacks.
            dialogBuilder.setCancelable(false);

            View dialogView = dialogFragment.getLayoutInflater().inflate(R.layout.loading, null);
            dialogBuilder.setView(dialogView);
            dialogFragment.loadingDialog = dialogBuilder.create();

            dialogFragment.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogFragment.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogFragment.loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient client = ApiClient.getInstance();
        // Concatenating with an empty string turns the card id into the text form the request
        // takes, whatever its declared type.
        client.enqueue(((CustomerService) client.service).deleteCustomerCard(ApiEndpoints.instance.getBaseUrl(), android.support.v4.media.b_2.a(), card.getId() + ""), new ApiCallback() {
            @Override
            public void onError(Object error) {
                savedCardsDialog.dismissDialogs();
                ErrorLogger.log(error);
                if (error instanceof JSONObject) {
                    try {

                        // JSONObject.get throws JSONException when "error" is missing, which lands
                        // in the catch and falls through to the generic message.
                        Object errorsObj = ((JSONObject) error).get("error");
                        String errorLog = SessionCache.getInstance().translate("sorry_error_payment");
                        if (errorsObj instanceof JSONObject) {
                            errorLog = ((JSONObject) errorsObj).getString("detail");
                        } else if (errorsObj instanceof JSONArray) {
                            // An error array uses only its first entry, so
                            // {"error":[{"detail":"Card in use"}]} shows "Card in use"; an empty
                            // array throws and falls through to the generic message.
                            errorLog = ((JSONArray) errorsObj).getJSONObject(0).getString("detail");
                        }
                        savedCardsDialog.showAlertDialog("", errorLog);
                        // Returning here keeps the generic alert below from replacing the specific
                        // one.
                        return;
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
                savedCardsDialog.showAlertDialog("", SessionCache.getInstance().translate("sorry_error_payment"));
            }

            @Override
            public void onSuccess(Object o) {
                savedCardsDialog.dismissDialogs();
                // The selection is checked before removal, while position still refers to the
                // deleted card; the ids are compared without regard to case.
                if (savedCardsDialog.cards.get(position).id.equalsIgnoreCase(savedCardsDialog.adapter.selectedCardId)) {
                    savedCardsDialog.adapter.selectedCardId = "";
                    savedCardsDialog.selectedCard = null;
                    // The apply button is tinted with the secondary text colour once no card is
                    // selected, the same tint exitEditMode uses when selectedCard is null.
                    savedCardsDialog.applyButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(savedCardsDialog.requireDialog().getContext(), R.color.secondary_text)));
                }
                savedCardsDialog.cards.remove(position);
                savedCardsDialog.adapter.notifyDataSetChanged();
                if (savedCardsDialog.cards.isEmpty()) {
                    // With the last card gone, the saved-cards dialog is closed and new-card
                    // payment opens with the handler's order amount, and the cached cards are
                    // cleared.
                    PaymentActivity.SavedCardsHandler handler = (PaymentActivity.SavedCardsHandler) savedCardsDialog.listener;
                    handler.activity.savedCardsDialog.dismiss();
                    handler.activity.openNewCardPayment(handler.orderAmount);
                    SessionCache.getInstance().setCustomerCards(null);

                } else
                    SessionCache.getInstance().setCustomerCards(new Gson().toJson(savedCardsDialog.cards));
            }
        });
    }

    @Override
    public void onClose() {
        savedCardsDialog.deleteDialog.dismiss();
    }
}
