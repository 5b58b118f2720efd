/*
 * Converts an Integer location id to its decimal String through one shared stateless instance; a
 * null id becomes the text "null".
 */
package p3;

import io.reactivex.functions.Function;

public final class LocationIdMapper implements Function<Integer, String> {
    public static final LocationIdMapper INSTANCE = new LocationIdMapper();

    @Override
    public final String apply(Integer locationId) {
        return String.valueOf(locationId);
    }
}
