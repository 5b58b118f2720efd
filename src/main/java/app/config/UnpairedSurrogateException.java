package app.config;

/** An {@link IllegalArgumentException} indicating unpaired surrogates in a text. */
public final class UnpairedSurrogateException extends IllegalArgumentException {

    public UnpairedSurrogateException(int index, int limit) {
        super(android.support.v4.media.a_2.d("Unpaired surrogate at index ", index, "", limit));
    }
}
