/*
 * Implements several callback interfaces in one class: Task completion, a Uri activity result, an
 * RxJava SingleOnSubscribe, swipe refresh, map loaded and others. Each method acts for only one
 * caseId and casts host to the type that case needs. A mismatched host throws ClassCastException,
 * and an unmatched caseId does nothing. Case 15 alone produces data: it starts a loyalty-tiers
 * request and hands the emitter to a TiersCallback.
 */
package cards;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixravel.feedback.FeedbackActivity;
import com.ixravel.history.views.OrderFragment;
import com.ixravel.history.views.OrderSupportMapFragment;
import com.ixravel.history.views.OrdersFragment;

import app.address.AccountView;
import com.ixravel.account.adapters.AccountDeleteSavedCardsAdapter;
import app.api.ApiEndpoints;
import app.loyalty.TiersCallback;
import feedback.PickedImage;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import network.ApiClient;

public final class SavedCardActionListener implements OnCompleteListener<Boolean>, ActivityResultCallback<Uri>,
        SingleOnSubscribe, SwipeRefreshLayout.OnRefreshListener, OrderSupportMapFragment.OrderSupportPresenter,
        com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback, AccountDeleteSavedCardsAdapter.CardDeleteListener {
    public final Object host;
    public final int caseId;

    public SavedCardActionListener(Object host, int caseId) {
        this.host = host;
        this.caseId = caseId;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        switch (caseId) {
            // The task's result is not read; completion alone triggers showSavedCards.
            case 9:
                ((AccountView) host).showSavedCards();
                return;
        }
    }

    @Override
    public final void onMapLoaded() {
        switch (caseId) {
            case 18:
                ((com.ixravel.order.views.OrderTypeFragment) host).checkLocationSettings();
                return;
        }
    }

    @Override
    public final void onActivityResult(Uri uri) {
        switch (caseId) {
            case 12:
                PickedImage.attach((FeedbackActivity) host, uri);
                return;
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        switch (caseId) {
            case 15: {
                ApiClient client = ApiClient.getInstance();
                // Queued on the shared ApiClient with headers from ApiEndpoints; the Single emits
                // only through what TiersCallback does with the emitter.
                client.enqueue(client.customerService.getLoyaltyTiers(ApiEndpoints.instance.headers()), new TiersCallback(emitter));
                return;
            }
        }
    }

    public final void onMapTouch() {
        switch (caseId) {
            case 13:
                ((OrderFragment) host).binding.detailScroll.requestDisallowInterceptTouchEvent(true);
                return;
        }
    }

    @Override
    public final void onRefresh() {
        switch (caseId) {
            case 14:
                ((OrdersFragment) host).ordersPresenter.dismissDialog();
                return;
        }
    }
}
