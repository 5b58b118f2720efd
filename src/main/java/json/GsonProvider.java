/*
 * Hands out the Gson obtained from MiscUtils.createGson on every call.
 */
package json;

import com.google.gson.Gson;

import app.support.MiscUtils;

public final class GsonProvider {
    private GsonProvider() {
    }

    public static Gson get() {
        return MiscUtils.createGson();
    }
}
