/*
 * Takes the 'data' object of a device response and maps it to Device with the app's Gson. It then
 * saves two identifiers in SessionStore: the device's id as device_id and its attributes' device
 * id as device.
 */
package app.core;

import app.support.MiscUtils;
import com.ixravel.solosdk.api.models.objects.device.Device;
import com.ixravel.solosdk.api.models.objects.device.DeviceAttributes;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles device registration responses.
 */
public final class DeviceResponseHandler {

    /**
     * Parses the device response JSON and persists the device id/attributes in the SessionStore.
     * JSON errors are printed and otherwise ignored.
     */
    public static void storeDevice(@NotNull String jsonResponse) {
        try {
            // getJSONObject throws JSONException when 'data' is missing or not an object. The
            // catch then skips both writes and leaves the stored values unchanged, while Gson
            // parse errors are not JSONException and reach the caller.
            final JSONObject jsonObject = new JSONObject(jsonResponse).getJSONObject("data");
            final Device device = MiscUtils.createGson().fromJson(jsonObject.toString(), Device.class);

            final SessionStore store = SessionStore.getInstance();
            // A null device or null attributes still writes null, which clears the earlier value
            // in the preferences.
            store.setDeviceId(device != null ? device.getId() : null);
            String attributesDeviceId = null;
            if (device != null) {
                DeviceAttributes attributes = device.getAttributes();
                if (attributes != null) {
                    attributesDeviceId = attributes.getDeviceId();
                }
            }
            // EventLogger reads this 'device' key for the device-id field of each log.
            store.setDevice(attributesDeviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
