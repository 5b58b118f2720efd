/*
 * Zero-argument function object that builds a Production NetworkModule with its second flag false.
 * Its shared INSTANCE is what DemoIntentUseCase passes to LazyKt.lazy.
 */
package com.peldalio.sdk.android.network;

import com.peldalio.shared.di.NetworkModule;
import com.peldalio.shared.util.Environment;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DemoIntentNetworkModuleLambda extends Lambda<NetworkModule> implements Function0<NetworkModule> {
  public static final DemoIntentNetworkModuleLambda INSTANCE = new DemoIntentNetworkModuleLambda();
  
  public DemoIntentNetworkModuleLambda() {
    // The 0 is the function's arity, matching Function0.
    super(0);
  }
  
  @Override
  @NotNull
  public final NetworkModule invoke() {
    // Each call builds a new NetworkModule; the lazy delegate keeps only the first one.
    return new NetworkModule(Environment.Production, false);
  }
}
