/*
 * Builds a JSON log record and posts it to the logs service. Each public log method asks
 * PayloadBuilder for a base object holding the lowercase level plus, when present, the customer
 * and device ids. It then adds its own fields and calls send, which enqueues the request through a
 * CallbackAdapter. Failures go to ErrorLogger and successes are ignored. Payload contents come
 * from SessionStore at call time, so SessionStore.instance must be assigned first.
 */
package app.core;

import app.api.ApiCallback;
import app.api.ServiceLocator;
import app.api.ApiEndpoints;
import logging.ErrorLogger;
import network.CallbackAdapter;
import aj.LogsService;
import com.google.gson.JsonObject;
import java.util.Locale;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sends log events to the backend logging endpoint.
 */
public final class EventLogger {

    @NotNull
    public static final PayloadBuilder payloadBuilder = new PayloadBuilder();

    /**
     * Logs a general event.
     *
     * @param logLevel the severity level
     * @param message  the log message
     */
    public static void log(@NotNull LogLevel logLevel, @NotNull String message) {
        // For example, log(WARNING, "x") sends level "warning" and message "x", plus any id
        // fields.
        JsonObject payload = payloadBuilder.buildPayload(logLevel);
        payload.addProperty("message", message);
        payloadBuilder.send(payload);
    }

    /**
     * Logs an event associated with an order.
     */
    public static void logOrder(
            @NotNull LogLevel logLevel,
            @NotNull String orderId,
            @NotNull String message,
            @NotNull String cause) {

        JsonObject payload = payloadBuilder.buildPayload(logLevel);
        // toIntOrNull turns a non-numeric id into null, which Gson stores as JSON null. For
        // example, "42" becomes 42.
        payload.addProperty("order-id", StringsKt.toIntOrNull(orderId));
        payload.addProperty("message", message);

        // cause is only attached at ERROR level and is dropped for INFO and WARNING.
        if (logLevel == LogLevel.ERROR) {
            payload.addProperty("cause", cause);
        }

        payloadBuilder.send(payload);
    }

    /**
     * Builds a pre-configured JSON payload.
     */
    public static final class PayloadBuilder {

        public final JsonObject buildPayload(LogLevel logLevel) {
            JsonObject payload = new JsonObject();
            // Locale.ROOT keeps the level locale-independent, so INFO always becomes 'info', even
            // under a Turkish locale.
            payload.addProperty("level", logLevel.name().toLowerCase(Locale.ROOT));

            SessionStore store = SessionStore.getInstance();

            // The customer id is only sent when this value is non-empty
            if (store.hasCustomer()) {
                String sessionValue = android.support.v4.media.b_2.a();
                if (sessionValue != null && sessionValue.length() != 0) {
                    // A non-numeric customer id becomes JSON null instead of the field being left
                    // out.
                    String customerId = SessionStore.getInstance().getCustomer().getId();
                    payload.addProperty("customer-id", StringsKt.toIntOrNull(customerId));
                }
            }

            SessionStore deviceStore = SessionStore.getInstance();
            String device;
            synchronized (deviceStore) {
                // The 'device' key is written by SessionStore.setDevice. The empty default means
                // no device-id field is added.
                device = deviceStore.prefs.getString("device", "");
            }
            if (device != null && device.length() != 0) {
                SessionStore pref = SessionStore.getInstance();
                String deviceId;
                synchronized (pref) {
                    // Read again under the store's lock, and the value is the same key that was
                    // just checked.
                    deviceId = pref.prefs.getString("device", "");
                }
                payload.addProperty("device-id", deviceId);
            }

            return payload;
        }

        public final void send(JsonObject payload) {
            // The request is enqueued with a CallbackAdapter wrapping PayloadCallback, which
            // receives the outcome.
            LogsService service = ServiceLocator.instance.create(LogsService.class);
            ApiCallback callback = new PayloadCallback();
            service.postLogs(ApiEndpoints.instance.jsonHeaders(), payload)
                    .enqueue(new CallbackAdapter(callback));
        }

        public static final class PayloadCallback implements ApiCallback {
            @Override
            public final void onError(@Nullable Object error) {
                // Failures are only reported to ErrorLogger, and the record is not resent.
                ErrorLogger.report(error);
            }

            @Override
            public final void onSuccess(@Nullable Object value) {
            }
        }
    }
}
