/*
 * Supplies a new DefaultHeartBeatInfo on each get(), built from the stored context, the
 * component's key and the HeartbeatService fetched from the component's container at call time,
 * not at construction.
 */
package app.support;

import android.content.Context;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.inject.Provider;
import services.HeartbeatService;

public final class ProviderFactory implements Provider {
    public final ComponentHolder component;
    public final Context context;

    public ProviderFactory(ComponentHolder componentHolder, Context context) {
        this.component = componentHolder;
        this.context = context;
    }

    @Override
    public final Object get() {
        ComponentHolder componentHolder = this.component;
        Context context = this.context;
        return new DefaultHeartBeatInfo(context, componentHolder.getKey(), (HeartbeatService) componentHolder.container.get(HeartbeatService.class));
    }
}
