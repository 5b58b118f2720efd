package app.loyalty;

import com.ixravel.solosdk.api.models.objects.LoyaltyTransaction;

import java.util.Collections;
import java.util.List;

import app.api.ApiEndpoints;
import network.ApiClient;
import io.reactivex.functions.Consumer;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;
import service.ApiService;

/**
 * Paginates loyalty transaction history responses.
 * <p>
 * Subscribes to the transaction history endpoint for a given page, clearing
 * existing rows on the first page and appending subsequent pages, then
 * re-sorts the presenter's internal list.
 *
 * @see LoyaltyPresenterImpl#loadHistory(int)
 */
public final class TransactionPageConsumer implements Consumer, SingleOnSubscribe {
    public final LoyaltyPresenterImpl presenter;
    public final int page;

    /**
     * Creates a consumer for the given presenter and page number.
     *
     * @param presenter owning loyalty presenter; not {@code null}
     * @param page      1-based page number to request
     */
    public TransactionPageConsumer(LoyaltyPresenterImpl presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override public void accept(Object obj) {
        // Page 1 replaces the loaded rows, and later pages append. Entries repeated across pages
        // are not de-duplicated.
        if (this.page == 1) this.presenter.transactions.clear();
        this.presenter.transactions.addAll((List<LoyaltyTransaction>) obj);
        // After every page the whole list is re-sorted in the presenter's current direction.
        Collections.sort(this.presenter.transactions, new TransactionDateComparator(this.presenter));
    }

    /**
     * In loadHistory this runs on the io scheduler. The callback receives the presenter so it can
     * update the view directly.
     */
    @Override public void subscribe(SingleEmitter emitter) {
        ApiClient client = ApiClient.getInstance();
        String id = android.support.v4.media.b_2.a();
        Integer pageNumber = this.page;
        TransactionListCallback callback = new TransactionListCallback(this.presenter, emitter);
        client.enqueue(((ApiService) client.service).getLoyaltyHistory(ApiEndpoints.instance.headers(), id, pageNumber), callback);
    }
}
