package mappers;

import io.reactivex.functions.Function;

/** R8-merged lambda class of the app: a served id (a number in the JSON) as the string a store id is compared with. */
public final class IdMappers implements Function {
    public static final IdMappers ID_TO_STRING = new IdMappers();

    @Override
    public final Object apply(Object value) {
        return String.valueOf(value);
    }
}
