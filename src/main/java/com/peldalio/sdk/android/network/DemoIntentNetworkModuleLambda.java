package com.peldalio.sdk.android.network;

import com.peldalio.shared.di.NetworkModule;
import com.peldalio.shared.util.Environment;

import org.jetbrains.annotations.NotNull;

import vn.a_2;

import wn.m_2;

final class DemoIntentNetworkModuleLambda extends m_2<NetworkModule> implements a_2<NetworkModule> {
  public static final DemoIntentNetworkModuleLambda INSTANCE = new DemoIntentNetworkModuleLambda();
  
  public DemoIntentNetworkModuleLambda() {
    super(0);
  }
  
  @Override
  @NotNull
  public final NetworkModule invoke() {
    return new NetworkModule(Environment.Production, false);
  }
}
