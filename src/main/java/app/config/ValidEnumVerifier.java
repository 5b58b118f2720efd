/*
 * Accepts an enum number exactly when c6.n_2.V maps it to a nonzero value.
 */
package app.config;

public final class ValidEnumVerifier implements EnumVerifier {
    public static final ValidEnumVerifier instance = new ValidEnumVerifier();

    @Override
    public final boolean isInRange(int number) {
        return c6.n_2.V(number) != 0;
    }
}
