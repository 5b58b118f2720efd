/*
 * RxJava predicate that casts each value to String and passes it when it equals the expected
 * string; both switch branches compare the same way, so mode does not change the result.
 */
package app.order;

public final class EqualsFilter implements io.reactivex.functions.Predicate {
    public final String expected;
    public final int mode;

    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                return ((String) obj).equals(this.expected);
            default:
                return ((String) obj).equals(this.expected);
        }
    }

    public EqualsFilter(String expected, int mode) {
        this.mode = mode;
        this.expected = expected;
    }
}
