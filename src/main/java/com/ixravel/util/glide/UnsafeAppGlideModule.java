package com.ixravel.util.glide;

import com.bumptech.glide.h_2;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import java.io.InputStream;

import network.ClientProvider;

import com.bumptech.glide.module.AppGlideModule;

import okhttp3.OkHttpClient;

public class UnsafeAppGlideModule extends AppGlideModule {

    @Override
    public final void registerComponents(h_2 registry) {
        OkHttpClient okClient = ClientProvider.getClient();
        registry.j(InputStream.class, new OkHttpUrlLoader.Factory(okClient));
    }
}
