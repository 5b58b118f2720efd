package result;

/** A source that hands its result to the callback that subscribes. */
public interface ResultSource {
    void subscribe(ResultCallback callback);
}
