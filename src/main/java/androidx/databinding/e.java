package androidx.databinding;

public final class e {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private e() {
    }
}
