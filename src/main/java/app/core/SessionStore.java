/*
 * Persists session data in one EncryptedSharedPreferences file whose keys and values are encrypted
 * under a MasterKey. This covers the token, various identifiers and JSON copies of the customer
 * and loyalty records. getInstance returns the static instance field as is, and the constructor
 * does not set it, so it must be assigned before any caller runs. Every accessor is synchronized
 * on the instance and writes with apply, so reads see a write at once while the disk write is
 * queued. Customer and Loyalty are stored as Gson JSON and rebuilt through type tokens on each
 * read, and several methods are aliases delegating to these.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;
import app.support.MiscUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import java.io.IOException;
import java.security.GeneralSecurityException;

public final class SessionStore {

    public static Context appContext;
    public static SessionStore instance;

    /**
     * EventLogger reads this field directly while synchronized on the store, matching the
     * accessors' lock.
     */
    public EncryptedSharedPreferences prefs;

    public SessionStore(Context ctx) {
        try {
            // Preference keys use AES256_SIV, which is deterministic so lookups by name still
            // work, and values use AES256_GCM.
            final MasterKey.Builder builder = new MasterKey.Builder(ctx);
            builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            prefs = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(
                    ctx,
                    "Generic_SharedPreferences",
                    builder.build(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (GeneralSecurityException | IOException e) {
            // Key or file setup failures become unchecked, so construction fails outright instead
            // of leaving prefs null.
            throw new RuntimeException(e);
        }
    }

    /**
     * Synchronized on the class rather than the instance, and returns null until instance is
     * assigned.
     */
    public static synchronized SessionStore getInstance() {
        return instance;
    }

    public synchronized void setToken(String token) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("token", token);
        editor.apply();
    }

    public synchronized String getToken() {
        // Returns an empty string, not null, when no token is stored.
        return prefs.getString("token", "");
    }

    public synchronized void setFirebaseId(String firebaseId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("firebase", firebaseId);
        editor.apply();
    }

    public synchronized String getFirebaseId() {
        return prefs.getString("firebase", "");
    }

    public synchronized void setFcmToken(String token) {
        // FCM token and Firebase id share the 'firebase' key, so setting either overwrites the
        // other.
        setFirebaseId(token);
    }

    public synchronized Customer getUser() {
        return getCustomer();
    }

    public synchronized String getAccessToken() {
        // Returns the device_id value, the same one appContext() returns.
        return getDeviceId();
    }

    public synchronized void setUniqueId(String uniqueId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("unique_id", uniqueId);
        editor.apply();
    }

    public synchronized String getUniqueId() {
        return prefs.getString("unique_id", "");
    }

    public synchronized void setProvider(int provider) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("provider", provider);
        editor.apply();
    }

    public synchronized void setCustomer(Customer customer) {
        SharedPreferences.Editor editor = prefs.edit();
        if (customer != null) {
            Gson gson = new Gson();
            // Written with a plain Gson but read back with MiscUtils.createGson, so both must
            // agree on field names.
            String customerJson = gson.toJson(customer);
            editor.putString("customer", customerJson);
        } else {
            // Clearing the customer also drops the stored password, so the signed-out state keeps
            // neither.
            editor.remove("customer");
            editor.remove("password");
        }
        editor.apply();
    }

    public synchronized Customer getCustomer() {
        // The null default separates nothing stored from stored JSON, and hasCustomer depends on
        // that.
        String customerJson = prefs.getString("customer", null);
        if (customerJson != null) {
            Gson gson = MiscUtils.createGson();
            // Decodes on every call, so each call returns a new Customer, and changes to it are
            // lost unless passed to setCustomer.
            return gson.fromJson(customerJson, new CustomerTypeToken().getType());
        }
        return null;
    }

    public synchronized void clearSecret() {
        SharedPreferences.Editor editor = prefs.edit();
        // Overwrites with an empty string rather than removing the key.
        editor.putString("secret", "");
        editor.apply();
    }

    public synchronized void setPassword(String password) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("password", password);
        editor.apply();
    }

    public synchronized void setDeviceId(String deviceId) {
        SharedPreferences.Editor editor = prefs.edit();
        // DeviceResponseHandler fills this from the response's top-level device id.
        editor.putString("device_id", deviceId);
        editor.apply();
    }

    public synchronized String getDeviceId() {
        return prefs.getString("device_id", "");
    }

    public synchronized String appContext() {
        return getDeviceId();
    }

    public synchronized void setDevice(String device) {
        SharedPreferences.Editor editor = prefs.edit();
        // Kept apart from device_id. It holds the attributes' device id, which EventLogger sends
        // as device-id.
        editor.putString("device", device);
        editor.apply();
    }

    public synchronized void setLoyalty(Loyalty loyalty) {
        SharedPreferences.Editor editor = prefs.edit();
        if (loyalty != null) {
            Gson gson = new Gson();
            String loyaltyJson = gson.toJson(loyalty);
            editor.putString("customer_loyalty", loyaltyJson);
        } else {
            editor.remove("customer_loyalty");
        }
        editor.apply();
    }

    public synchronized Loyalty getLoyalty() {
        // Same null-default pattern as getCustomer.
        String loyaltyData = prefs.getString("customer_loyalty", null);
        if (loyaltyData != null) {
            Gson gson = MiscUtils.createGson();
            return gson.fromJson(loyaltyData, new LoyaltyTypeToken().getType());
        }
        return null;
    }

    public synchronized boolean isLoggedIn() {
        return hasCustomer();
    }

    public synchronized boolean hasCustomer() {
        // Decodes the whole customer JSON to test presence, and isLoggedIn and isSignedIn both
        // return this.
        return getCustomer() != null;
    }

    public synchronized boolean isSignedIn() {
        return hasCustomer();
    }

    /** TypeToken for Customer deserialization. */
    class CustomerTypeToken extends TypeToken<Customer> {
    }

    /** TypeToken for Loyalty deserialization. */
    class LoyaltyTypeToken extends TypeToken<Loyalty> {
    }
}
