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
import xo.d_2;

public final class ServiceLocator {
    public static ServiceLocator instance;
    public Retrofit.Builder retrofitBuilder;
    public HttpLoggingInterceptor loggingInterceptor;
    public OkHttpClient.Builder httpBuilder;
    public ArrayList interceptors;

    public ServiceLocator() {
        String endpoint = AppConfig.config.appKey;
        Gson gsonBuilder = (new GsonBuilder()).setPrettyPrinting().registerTypeAdapter(Boolean.TYPE, new PrimitiveTypeAdapter(0)).create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(endpoint);
        Objects.requireNonNull(gsonBuilder, "gson == null");
        retrofitBuilder.d.add(new GsonConverterFactory(gsonBuilder));
        this.retrofitBuilder = retrofitBuilder;
        retrofitBuilder.b();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level logging = HttpLoggingInterceptor.Level.BODY;
        loggingInterceptor.level = logging;
        this.loggingInterceptor = loggingInterceptor;
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MINUTES;
        httpBuilder.u = d_2.b(5L, unit);
        httpBuilder.w = d_2.b(5L, unit);
        httpBuilder.v = d_2.b(5L, unit);
        this.httpBuilder = httpBuilder;
        this.interceptors = new ArrayList();
    }

    public final <S> S create(Class<S> service) {
        if (isDebuggable() && !this.httpBuilder.c.contains(this.loggingInterceptor)) {
            this.httpBuilder.a(this.loggingInterceptor);
        }

        for (Interceptor interceptor : (ArrayList<Interceptor>) this.interceptors) {
            if (!this.httpBuilder.c.contains(interceptor)) {
                this.httpBuilder.a(interceptor);
            }
        }

        this.retrofitBuilder.callFactory = new OkHttpClient(this.httpBuilder);
        return this.retrofitBuilder.b().create(service);
    }

    private static boolean isDebuggable() {
        Context context = TokenStore.appContext;
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
