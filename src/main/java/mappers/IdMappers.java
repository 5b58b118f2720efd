/*
 * RxJava mapper that turns any value into its String.valueOf form, so null becomes "null".
 */
package mappers;

import io.reactivex.functions.Function;

public final class IdMappers implements Function {
    public static final IdMappers ID_TO_STRING = new IdMappers();

    @Override
    public final Object apply(Object value) {
        return String.valueOf(value);
    }
}
