package androidx.databinding;

/**
 * R8-merged holder of DataBindingUtil's mapper (its static sMapper): the generated binding classes read it before
 * inflating or binding through DataBindingUtil.
 */
public final class e {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private e() {
    }
}
