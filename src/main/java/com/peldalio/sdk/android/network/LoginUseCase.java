package com.peldalio.sdk.android.network;

import com.peldalio.shared.datasource.network.model.auth.AuthResponse;
import com.peldalio.shared.di.AuthModule;
import com.peldalio.shared.di.NetworkModule;
import com.peldalio.shared.domain.util.CommonFlow;
import com.peldalio.shared.domain.util.DataState;

import jn.i_2;
import jn.j_2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class LoginUseCase {
  @NotNull
  private final i_2 networkModule$delegate = j_2.b(LoginNetworkModuleLambda.INSTANCE);
  
  @NotNull
  private final i_2 authModule$delegate = j_2.b(() -> new AuthModule(getNetworkModule()));
  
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
    return getAuthModule().getAuthUseCase().login(email, password);
  }
}
