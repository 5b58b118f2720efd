/*
 * Drives the loyalty screen and pushes results to the LoyaltyView. Balance and transaction history
 * are loaded through RxJava Single pipelines, while QR data and point redemption use direct API
 * calls. TransactionPageConsumer fills the shared transactions list, TransactionDateComparator
 * orders it by reading the ascending flag, and LoyaltyErrorConsumer may replace tiers with a
 * fallback. Both pipelines add their subscriptions to the disposables container through
 * DisposableCollector. The view receives setPresenter inside the constructor, and start sets up
 * its views, fonts and translations.
 */
package app.loyalty;

import com.bakkar.android.R;
import com.google.gson.Gson;
import com.ixravel.loyalty.LoyaltyPointsViewHolder;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption;
import com.ixravel.solosdk.api.models.objects.LoyaltyTransaction;
import com.ixravel.solosdk.api.models.objects.QrData;
import com.ixravel.solosdk.api.models.objects.Tier;
import com.ixravel.solosdk.api.models.requestbodies.PosPointsRedemptionBody;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.core.SessionCache;
import app.core.CurrencyFormatting;
import callbacks.ConsentResultCallback;
import network.ApiClient;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import cards.SavedCardActionListener;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.internal.operators.single.SingleZipArray;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import service.ApiService;

/**
 * Loyalty points presenter backed by the Solo SDK.
 * <p>
 * Manages loyalty balance loading, tier status, transaction history,
 * QR data loading, points redemption, and sort order toggling via
 * reactive API calls.
 */
public final class LoyaltyPresenterImpl implements LoyaltyPresenter {

    public final LoyaltyView view;
    /**
     * Rows from all loaded history pages in their current sorted order; getTransactionCount and
     * bindTransaction index straight into it, so adapter positions follow the latest sort.
     */
    public ArrayList<LoyaltyTransaction> transactions = new ArrayList<>();
    public List<Tier> tiers = new ArrayList<>();
    /**
     * Read by TransactionDateComparator: true orders rows newest first, false orders them oldest
     * first.
     */
    public boolean ascending = true;
    /**
     * Holds the subscriptions of loadHistory and getLoyalty, added through DisposableCollector
     * when each pipeline is subscribed.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Creates the presenter.
     *
     * @param view loyalty UI contract; not {@code null}
     */
    public LoyaltyPresenterImpl(LoyaltyView view) {
        this.view = view;
        // The view receives this presenter before the constructor returns.
        this.view.setPresenter(this);
    }

    @Override
    public void loadHistory(int page) {
        // Runs the page request on a background scheduler and tracks its subscription
        Single source = Single.create(new TransactionPageConsumer(this, page));
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        DisposableCollector collector = new DisposableCollector(this, 0);
        // A second TransactionPageConsumer for the same page acts as the success consumer: page 1
        // replaces the rows, later pages append, and the list is then re-sorted.
        TransactionPageConsumer pageConsumer = new TransactionPageConsumer(this, page);
        // Mode 0 shows the translated generic error text on the view when the page request fails.
        LoyaltyErrorConsumer errorConsumer = new LoyaltyErrorConsumer(this, 0);
        ConsumerSingleObserver callbackObserver = new ConsumerSingleObserver<>(pageConsumer, errorConsumer);
        Objects.requireNonNull(callbackObserver, "subscriber is null");
        try {
            // subscribeOn starts the source's request on an io thread, and the collector adds the
            // subscription to disposables as soon as it is made.
            Single observer = new SingleDoOnSubscribe<>(new SingleSubscribeOn<>(source, scheduler), collector);
            Objects.requireNonNull(observer, "subscriber is null");
            try {
                observer.subscribe(callbackObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // NullPointerExceptions pass through unchanged and fatal errors are rethrown by
                // throwIfFatal. Any other failure is wrapped in a NullPointerException that keeps
                // the original as its cause.
                Exceptions.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }
    }

    @Override
    public int getTransactionCount() {
        return transactions.size();
    }

    @Override
    public List<Tier> getTiers() {
        return this.tiers;
    }

    @Override
    public void bindTransaction(int position, LoyaltyPointsViewHolder holder) {
        LoyaltyTransaction transaction = this.transactions.get(position);
        String createdAt = transaction.getCreatedAt();
        try {
            // Parses the server's date-time text and reformats it as full month name, day and
            // year. On a parse error the raw text is kept; either way it is shown upper-cased.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(createdAt);
            createdAt = new SimpleDateFormat("MMMM dd, yyyy").format(date);
        } catch (ParseException e) {
            // Keeps the raw date text when it can't be parsed
        }
        holder.tvDate.setText(createdAt.toUpperCase());
        // Groups thousands, so 12500 points become 12,500, which then replaces the (x) placeholder
        // in the translated label.
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        // Only a type equal to collection, ignoring case, is shown in green as collected; a null
        // type or any other type is shown in red as redeemed.
        if (transaction.getType() != null && transaction.getType().equalsIgnoreCase("collection")) {
            holder.tvPoints.setText(SessionCache.getInstance()
            .getTranslationOrDefault("collected_points", "Collected (x) pts")
            .replace("(x)", decimalFormat.format(transaction.getPoints()))
            );
            holder.tvPoints.setTextColor(holder.context.getResources().getColor(R.color.loyalty_green));
        } else {
            holder.tvPoints.setText(SessionCache.getInstance()
                .getTranslationOrDefault("redeemed_label", "(x) pts redeemed")
                .replace("(x)", decimalFormat.format(transaction.getPoints()))
            );
            holder.tvPoints.setTextColor(holder.context.getResources().getColor(R.color.loyalty_red));
        }
        // A missing details object or a missing amount is shown as a formatted zero.
        if (transaction.getDetails() != null && transaction.getDetails().getAmount() != null) {
            holder.tvSarValue.setText(CurrencyFormatting.formatter.formatCurrency(transaction.getDetails().getAmount(), true));
        } else {
            holder.tvSarValue.setText(CurrencyFormatting.formatter.formatCurrency(0.0, true));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void redeemPoints(int pointsAmount) {
        String body = android.support.v4.media.b_2.a();
        PosPointsRedemptionBody pos = new PosPointsRedemptionBody(pointsAmount);
        ApiClient client = ApiClient.getInstance();
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onError(Object e) {
                e.toString();
                // Network failures reach the view as a null redemption.
                view.showRedemption(null);
            }

            @Override
            public void onSuccess(Object response) {
                LoyaltyPointsPosRedemption obj = null;
                try {
                    obj = new Gson().fromJson(response.toString(), LoyaltyPointsPosRedemption.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // obj stays null if Gson cannot parse the reply, so the view gets the same null as
                // on the error path.
                view.showRedemption(obj);
            }
        };
        client.enqueue(((ApiService) client.service).redeemPoints(ApiEndpoints.instance.headers(), body, pos), callback);
    }

    @SuppressWarnings("unchecked") @Override
    public void getLoyalty() {
        // Zips both sources and delivers the combined result once both have succeeded
        SavedCardActionListener firstSource = new SavedCardActionListener(this, 15);
        // The zip subscribes both sources, and the identity combiner hands the result consumer an
        // Object[] holding the first source's result followed by the loyalty result.
        SingleCreate firstSingle = new SingleCreate<>(firstSource);
        DisposableCollector loyaltySource = new DisposableCollector(this, 2);
        SingleCreate loyaltySingle = new SingleCreate<>(loyaltySource);
        Function<Object[], Object[]> combiner = Functions.identity();
        SingleSource[] sources = {firstSingle, loyaltySingle};
        Single zipped = new SingleZipArray<>(sources, combiner);
        DisposableCollector collector = new DisposableCollector(this, 1);
        ConsentResultCallback resultConsumer = new ConsentResultCallback(this, 18);
        // If either source fails, the zip fails. Mode 1 then shows a Classic tier with zero
        // balance and resets tiers to that single entry.
        LoyaltyErrorConsumer errorConsumer = new LoyaltyErrorConsumer(this, 1);
        ConsumerSingleObserver callbackObserver = new ConsumerSingleObserver<>(resultConsumer, errorConsumer);
        try {
            // There is no subscribeOn here, so subscribing runs on the calling thread; collector
            // mode 1 records the subscription in disposables.
            new SingleDoOnSubscribe<>(zipped, collector).subscribe(callbackObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }
    }

    @Override
    public void toggleSortOrder() {
        // XOR with true flips the flag, and the list is re-sorted under the new order before the
        // view is refreshed.
        this.ascending = this.ascending ^ true;
        Collections.sort(this.transactions, new TransactionDateComparator(this));
        view.showTransactions(this.ascending, this.transactions);
    }

    @SuppressWarnings("unchecked") @Override
    public void loadQrData() {
        String storeId = android.support.v4.media.b_2.a();
        ApiClient client = ApiClient.getInstance();
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                try {
                    // Reads data.qr-data, maps it to QrData and hands the view its JSON
                    // re-serialization. A malformed reply is only printed, and the view gets
                    // nothing.
                    JSONObject jsonObject = new JSONObject(response.toString());
                    JSONObject responseObj = jsonObject.getJSONObject("data");
                    QrData qrData = new Gson().fromJson(responseObj.getJSONObject("qr-data").toString(), QrData.class);
                    LoyaltyPresenterImpl.this.view.showQrData(new Gson().toJson(qrData));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object response) {
                // The error is not reported to the view.
                response.toString();
            }
        };
        client.enqueue(((ApiService) client.service).getQrData(ApiEndpoints.instance.headers(), storeId), callback);
    }

    @Override
    public void start() {
        this.view.setupViews();
        this.view.setupFonts();
        this.view.setupTranslations();
    }
}
