/*
 * Produces Retrofit service implementations that share one Gson converter and one OkHttp builder
 * with five-minute connect, write and read timeouts. The constructor reads the base URL from
 * AppConfig.config.appKey, so AppConfig.config must be set first. create then adds interceptors to
 * the shared builder and builds a fresh client and Retrofit for each service.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.json.PrimitiveTypeAdapter;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ServiceLocator {
    public static ServiceLocator instance;
    public Retrofit.Builder retrofitBuilder;
    public HttpLoggingInterceptor loggingInterceptor;
    public OkHttpClient.Builder httpBuilder;
    public ArrayList interceptors;
    public ArrayList collectors;

    public ServiceLocator() {
        String endpoint = AppConfig.config.appKey;
        Gson gsonBuilder = (new GsonBuilder()).setPrettyPrinting().registerTypeAdapter(Boolean.TYPE, new PrimitiveTypeAdapter(0)).create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit rejects a base URL that is malformed or whose path does not end in '/',
        // throwing IllegalArgumentException here.
        retrofitBuilder.baseUrl(endpoint);
        Objects.requireNonNull(gsonBuilder, "gson == null");
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gsonBuilder));
        this.retrofitBuilder = retrofitBuilder;
        retrofitBuilder.build();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level logging = HttpLoggingInterceptor.Level.BODY;
        loggingInterceptor.setLevel(logging);
        this.loggingInterceptor = loggingInterceptor;
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MINUTES;
        httpBuilder.connectTimeout(5L, unit);
        httpBuilder.writeTimeout(5L, unit);
        httpBuilder.readTimeout(5L, unit);
        this.httpBuilder = httpBuilder;
        this.interceptors = new ArrayList();
        this.collectors = new ArrayList();
    }

    public final <S> S get(Class<S> service) {
        return create(service);
    }

    public final <S> S create(Class<S> service) {
        // The body-level logging interceptor is added only for debuggable builds, and the contains
        // checks keep repeated create calls from stacking duplicates on the shared builder.
        if (isDebuggable() && !this.httpBuilder.interceptors().contains(this.loggingInterceptor)) {
            this.httpBuilder.addInterceptor(this.loggingInterceptor);
        }

        for (Interceptor interceptor : (ArrayList<Interceptor>) this.interceptors) {
            if (!this.httpBuilder.interceptors().contains(interceptor)) {
                this.httpBuilder.addInterceptor(interceptor);
            }
        }

        // Interceptors added after this point reach only services created later, since each call
        // freezes the current builder into a new client.
        this.retrofitBuilder.client(this.httpBuilder.build());
        return this.retrofitBuilder.build().create(service);
    }

    private static boolean isDebuggable() {
        // With no stored context, for example before TokenStore is first created, logging stays
        // off.
        Context context = TokenStore.appContext;
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
