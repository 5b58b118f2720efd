/*
 * Fetches demo intents for an access token by delegating to the SandboxUseCase of a lazily built
 * SandboxModule. Neither module exists until the first getDemoIntents call. Resolving
 * sandboxModule$delegate forces networkModule$delegate, so each instance builds one NetworkModule
 * and one SandboxModule and reuses them afterwards.
 */
package com.peldalio.sdk.android.network;

import com.peldalio.shared.datasource.network.model.sandbox.DemoIntentResponse;
import com.peldalio.shared.di.NetworkModule;
import com.peldalio.shared.di.SandboxModule;
import com.peldalio.shared.domain.util.CommonFlow;
import com.peldalio.shared.domain.util.DataState;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class DemoIntentUseCase {
  @NotNull
  private final Lazy networkModule$delegate = LazyKt.lazy(DemoIntentNetworkModuleLambda.INSTANCE);
  
  @NotNull
  private final Lazy sandboxModule$delegate = LazyKt.lazy(() -> new SandboxModule(getNetworkModule()));
  
  private final NetworkModule getNetworkModule() {
    return (NetworkModule) this.networkModule$delegate.getValue();
  }
  
  private final SandboxModule getSandboxModule() {
    return (SandboxModule) this.sandboxModule$delegate.getValue();
  }
  
  @NotNull
  public final CommonFlow<DataState<DemoIntentResponse>> getDemoIntents(@NotNull String accessToken) {
    Intrinsics.checkNotNullParameter(accessToken, "accessToken");
    // The returned flow comes straight from the shared use case.
    return getSandboxModule().getSandboxUseCase().getDemoIntents(accessToken);
  }
}
