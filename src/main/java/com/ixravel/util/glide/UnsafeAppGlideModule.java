/*
 * Configures Glide at startup so that image requests keyed by GlideUrl are fetched through the
 * OkHttp client returned by ClientProvider.
 */
package com.ixravel.util.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import java.io.InputStream;

import com.bumptech.glide.load.model.GlideUrl;

import network.ClientProvider;

import com.bumptech.glide.module.AppGlideModule;

import okhttp3.OkHttpClient;

public class UnsafeAppGlideModule extends AppGlideModule {

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient okClient = ClientProvider.getClient();
        // Replacing the default GlideUrl-to-InputStream loader makes every such Glide network load
        // use this client's settings instead of Glide's built-in HTTP stack.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okClient));
    }
}
