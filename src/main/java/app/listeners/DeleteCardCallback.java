/*
 * Handles the two actions of the delete-card dialog for one saved card, identified by the card
 * object and its position in the activity's saved-card list. onDelete closes the dialog, shows a
 * loading indicator and sends the delete request. On success it removes the card, refreshes the
 * adapter and rewrites the cached card JSON. On error it shows the server's detail text or a
 * translated fallback.
 */
package app.listeners;

import android.view.View;

import logging.ErrorLogger;

import com.google.gson.Gson;
import com.ixravel.account.views.EditProfileActivity;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import aj.CustomerService;

import app.core.SessionCache;

import app.payment.dialogs.DeleteCardDialogFragment;

import app.api.ApiCallback;
import app.api.ApiEndpoints;

import network.ApiClient;

/**
 * Listener for the delete-card dialog: on delete, removes the selected card via the
 * backend API; on close, dismisses the dialog.
 */
public final class DeleteCardCallback implements DeleteCardDialogFragment.DeleteCardListener {
    public final EditProfileActivity activity;
    public final CustomerCard card;
    public final int index;

    public DeleteCardCallback(EditProfileActivity activity, CustomerCard card, int index) {
        this.activity = activity;
        this.card = card;
        this.index = index;
    }

    @Override
    public final void onDelete() {
        activity.dialogHelper.dismiss();
        activity.showLoadingDialog();
        ApiClient http = ApiClient.getInstance();
        // The value from this call is sent as the token argument of the delete request, and the
        // card id is turned into a String by concatenation.
        String token = android.support.v4.media.b_2.a();
        String cardId = card.getId() + "";
        http.execute(((CustomerService) http.service).deleteCustomerCard(ApiEndpoints.instance.getBaseUrl(), token, cardId), new ApiCallback() {
            @Override
            public void onSuccess(Object res) {
                activity.dismissDialogs();
                // Removal is by position, so index must still match the card's place in savedCards
                // when the response arrives.
                activity.savedCards.remove(index);
                activity.savedCardsAdapter.notifyDataSetChanged();

                // An empty list clears the cached cards and hides the section label. Otherwise the
                // cache is replaced by the Gson JSON of the remaining cards.
                if (activity.savedCards.isEmpty()) {
                    SessionCache.getInstance().setCustomerCards(null);
                    activity.savedCardsLabel.setVisibility(View.GONE);
                } else {
                    SessionCache.getInstance().setCustomerCards(new Gson().toJson(activity.savedCards));
                    activity.savedCardsLabel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Object res) {

                activity.dismissDialogs();

                ErrorLogger.log(res);

                // The error field may be an object or an array whose first element holds detail;
                // for example, {"error":[{"detail":"x"}]} shows x. Any other shape shows the
                // translated generic message.
                if (res instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) res;
                    try {
                        Object e = jsonObject.get("error");
                        JSONObject errorObject;
                        String errorDescription;
                        String errorBody = SessionCache.getInstance().translate("sorry_error_payment");
                        if (e instanceof JSONObject) {
                            errorObject = (JSONObject) e;
                            errorDescription = errorObject.getString("detail");
                        } else if (e instanceof JSONArray) {
                            JSONArray array = (JSONArray) e;
                            errorObject = array.getJSONObject(0);
                            errorDescription = errorObject.getString("detail");
                        } else {
                            errorDescription = errorBody;
                        }
                        activity.showAlertDialog("", errorDescription);
                        return;

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                activity.showAlertDialog("", SessionCache.getInstance().translate("sorry_error_payment"));
            }
        });
    }

    @Override
    public final void onClose() {
        activity.dialogHelper.dismiss();
    }
}
