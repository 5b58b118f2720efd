/*
 * Logs in with an email and password by delegating to the AuthUseCase of a lazily built
 * AuthModule. Both modules are created on the first login call. Reading authModule$delegate forces
 * networkModule$delegate first, and each LoginUseCase instance keeps its own pair for all later
 * calls.
 */
package com.peldalio.sdk.android.network;

import com.peldalio.shared.datasource.network.model.auth.AuthResponse;
import com.peldalio.shared.di.AuthModule;
import com.peldalio.shared.di.NetworkModule;
import com.peldalio.shared.domain.util.CommonFlow;
import com.peldalio.shared.domain.util.DataState;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class LoginUseCase {
  @NotNull
  private final Lazy networkModule$delegate = LazyKt.lazy(LoginNetworkModuleLambda.INSTANCE);
  
  @NotNull
  private final Lazy authModule$delegate = LazyKt.lazy(() -> new AuthModule(getNetworkModule()));
  
  private final NetworkModule getNetworkModule() {
    return (NetworkModule) this.networkModule$delegate.getValue();
  }
  
  private final AuthModule getAuthModule() {
    return (AuthModule) this.authModule$delegate.getValue();
  }
  
  @NotNull
  public final CommonFlow<DataState<AuthResponse>> login(@NotNull String email, @NotNull String password) {
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(password, "password");
    // The credentials are passed through unchanged, and the DataState flow comes straight from the
    // shared use case.
    return getAuthModule().getAuthUseCase().login(email, password);
  }
}
