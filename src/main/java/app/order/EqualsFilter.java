package app.order;

public final class EqualsFilter implements im.d_2 {
    public final String expected;
    public final int mode;

    @Override
    public final boolean g(Object obj) {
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
