package com.ixravel.util.glide;

import com.bumptech.glide.h_2;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import java.io.InputStream;

import network.ClientProvider;

import imageloading.BaseGlideModule;

import http.HttpClient;

public class UnsafeAppGlideModule extends BaseGlideModule {

    @Override
    public final void registerComponents(h_2 registry) {
        HttpClient okClient = ClientProvider.getClient();
        registry.j(InputStream.class, new OkHttpUrlLoader.Factory(okClient));
    }
}
