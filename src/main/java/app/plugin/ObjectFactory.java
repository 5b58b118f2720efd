package app.plugin;

import ol.Holder;
import vn.Function0;
import wn.Lambda;

public final class ObjectFactory extends Lambda implements Function0 {
    public static final ObjectFactory INSTANCE = new ObjectFactory();

    public ObjectFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Holder();
    }
}
