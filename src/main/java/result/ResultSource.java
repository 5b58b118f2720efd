/*
 * Lets a caller register a ResultCallback that is later handed a result.
 */
package result;

public interface ResultSource {
    void subscribe(ResultCallback callback);
}
