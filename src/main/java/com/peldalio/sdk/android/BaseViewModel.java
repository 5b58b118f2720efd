/*
 * Abstract ViewModel that lazily builds a PaymentInformationModule over a NetworkModule fixed to
 * the production environment, and publishes a loading flag. A subclass supplies getStatus, and
 * onStatusChanged triggers it only for URLs that carry a non-empty status query parameter.
 */
package com.peldalio.sdk.android;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.peldalio.shared.di.NetworkModule;
import com.peldalio.shared.di.PaymentInformationModule;
import com.peldalio.shared.util.Environment;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base viewModel.
 */
public  abstract class BaseViewModel extends ViewModel {

    private final Environment environment = Environment.Production;

    // Delegation for lazy initialization

    private final Lazy networkModuleDelegate = LazyKt.lazy(new Function0<NetworkModule>() {
        @Override
        public NetworkModule invoke() {
            return new NetworkModule(getEnvironment(), false);
        }
    });

    /**
     * Network module.
     */
    private NetworkModule getNetworkModule() {
        return (NetworkModule) networkModuleDelegate.getValue();
    }

    /**
     * Building this value reads getNetworkModule first, so the first getPaymentModule call creates
     * both modules.
     */
    private final Lazy paymentModuleDelegate = LazyKt.lazy(new Function0<PaymentInformationModule>() {
        @Override
        public PaymentInformationModule invoke() {
            return new PaymentInformationModule(getNetworkModule());
        }
    });

    /**
     * Holds no value until the first status change; only this class writes it, and callers observe
     * it read-only through getLoadingState.
     */
    private final MutableLiveData<Boolean> _loadingState = new MutableLiveData<>();

    /**
     * Environment.
     */
    @NotNull
    public final Environment getEnvironment() {
        return this.environment;
    }

    /**
     * Loading state.
     */
    @NotNull
    public final LiveData<Boolean> getLoadingState() {
        return this._loadingState;
    }

    /**
     * Payment module.
     */
    @NotNull
    public final PaymentInformationModule getPaymentModule() {
        return (PaymentInformationModule) paymentModuleDelegate.getValue();
    }

    /**
     * Check status change.
     */
    public final void onStatusChanged(@Nullable String url) {
        if (url == null) {
            return;
        }
        // Example: a URL whose query is status=paid sets the flag and runs getStatus, while
        // status= or a missing parameter leaves everything unchanged.
        Uri uri = Uri.parse(url);
        CharSequence statusQueryParameter = uri.getQueryParameter("status");
        boolean isStatusQueryParameterNullOrEmpty;
        if (statusQueryParameter != null && statusQueryParameter.length() != 0) {
            isStatusQueryParameterNullOrEmpty = false;
        } else {
            isStatusQueryParameterNullOrEmpty = true;
        }
        if (!isStatusQueryParameterNullOrEmpty) {
            // LiveData.setValue must run on the main thread, so onStatusChanged must be called
            // there too.
            this._loadingState.setValue(Boolean.TRUE);
            this.getStatus();
        }
    }

    /**
     * Get status.
     */
    public abstract void getStatus();
}
