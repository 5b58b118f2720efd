// Stand-in for a Play services measurement flag supplier (an internal of a library that is not served):
// the flag's default value.

package settings;

public final class GrpcBindAddressSetter {
    public static final GrpcBindAddressSetter INSTANCE = new GrpcBindAddressSetter();

    public GrpcBindAddressSetter get() {
        return this;
    }

    public long value() {
        return 0L;
    }
}
