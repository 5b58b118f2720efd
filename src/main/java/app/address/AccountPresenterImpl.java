/*
 * Presenter for the account screens. It shows the customer cached in SessionStore, refreshes it
 * and the addresses from the server, validates and sends profile and password changes, and deletes
 * the account or clears local tables on logout. Network calls go through ApiClient, and their
 * callbacks update SessionStore before telling the view. Addresses are handed to
 * AddressLoadCallback, and labeledAddresses drives the address rows. errorMessage turns server
 * errors into text, preferring the server's detail over a translated fallback.
 */
package app.address;

import com.ixravel.account.LocationViewHolder;
import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.CustomerAttributes;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdatePasswordCustomerBody;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.support.v4.media.b_2;

import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.api.TokenStore;
import app.core.SessionCache;
import app.core.SessionStore;
import logging.ErrorLogger;
import network.ApiClient;

public final class AccountPresenterImpl implements AccountPresenter {
    public final AccountView view;
    /**
     * Serialised to JSON by getLocations.
     */
    public ArrayList<Address> addresses = new ArrayList<>();
    /**
     * Backs getAddressCount and bindAddress, so its order is the row order.
     */
    public ArrayList<Address> labeledAddresses = new ArrayList<>();
    public ArrayList<Address> unlabeledAddresses = new ArrayList<>();
    /**
     * Last string given to loadLocations; starts empty.
     */
    public String locations = "";

    public AccountPresenterImpl(AccountView view) {
        this.view = view;
        // The view gets this presenter during construction, before start runs.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        // Views are set up first, then fonts, then translations.
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
    }

    @Override
    public void loadDetails() {
        // Shows the cached customer at once; the request below refreshes it and shows it again on
        // success.
        showCustomer();
        ApiClient client = ApiClient.getInstance();
        client.enqueue(client.customerService.getCustomer(ApiEndpoints.instance.headers(), b_2.a()), new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    // The response is parsed from its string form, and its data object becomes the
                    // new session customer.
                    Customer customer = Customer.parseCustomer(new JSONObject(result.toString()).getJSONObject("data"));
                    SessionStore.getInstance().setCustomer(customer);
                    showCustomer();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Called even when parsing failed, so the view learns the load finished either
                // way.
                view.onAccountLoaded();
            }

            @Override
            public void onError(Object error) {
                ErrorLogger.log(error);
                // Falls back to the translated an_error_occurred text when the error has no
                // detail.
                view.showErrorToast(errorMessage(error, "an_error_occurred"));
            }
        });
    }

    public void showCustomer() {
        // Needs a customer in SessionStore; a null customer or null attributes throw here.
        CustomerAttributes attributes = SessionStore.getInstance().getCustomer().getAttributes();
        view.showUserDetails(attributes.getFirstName(), attributes.getLastName(), attributes.getBirthDate(), attributes.getMobile(), attributes.getEmail());
        view.setEmailVisible(attributes.getEmail() != null && !attributes.getEmail().isEmpty());
        // Password change is offered only for accounts whose type is "full", ignoring case.
        view.setChangePasswordVisible("full".equalsIgnoreCase(attributes.getAccountType()));
        view.showSavedCards();
        Loyalty loyalty = SessionStore.getInstance().getLoyalty();
        // showRewardsPoints is called only when loyalty and its attributes exist.
        if (loyalty != null && loyalty.getAttributes() != null) {
            view.showRewardsPoints((double) loyalty.getAttributes().getCurrentBalance());
        }
    }

    @Override
    public void loadUserDetails() {
        CustomerAttributes attributes = SessionStore.getInstance().getCustomer().getAttributes();
        view.onCustomerDetailsLoaded(attributes.getFirstName(), attributes.getLastName(), attributes.getGender(), attributes.getMobile(), attributes.getEmail());
        // With no stored date, or one that fails to parse, birthDate stays null and formatted
        // stays empty, and the picker still gets them.
        Date birthDate = null;
        String formatted = "";
        try {
            if (attributes.getBirthDate() != null && !attributes.getBirthDate().isEmpty()) {
                // Stored dates are yyyy-MM-dd read in English; the shown form is MM/dd/yy in the
                // device locale, e.g. 1990-04-07 becomes 04/07/90.
                birthDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(attributes.getBirthDate());
                formatted = new SimpleDateFormat("MM/dd/yy", Locale.getDefault()).format(birthDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        view.showDateOfBirthPicker(birthDate, formatted);
    }

    @Override
    public void loadAddresses() {
        ApiClient client = ApiClient.getInstance();
        client.enqueue(client.customerService.getCustomerAddresses(ApiEndpoints.instance.headers(), b_2.a(), "1"), new AddressLoadCallback(this));
    }

    public void reloadAddresses() {
        loadAddresses();
    }

    @Override
    public String getLocations() {
        // Serialises the full addresses list, not only the labeled ones, using Gson's default
        // field mapping.
        return new Gson().toJson(addresses);
    }

    @Override
    public void loadLocations(String locations) {
        // Stored before parsing, so the raw string is kept even if it is not valid JSON.
        this.locations = locations;
        try {
            JSONObject body = new JSONObject();
            // An empty string counts as an empty array; the array goes under a data key and
            // straight into AddressLoadCallback.onSuccess, reusing the network result path with no
            // request.
            body.put("data", new JSONArray(locations.isEmpty() ? "[]" : locations));
            new AddressLoadCallback(this).onSuccess(body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after parsing and also after a parse failure, so the section is hidden whenever no
        // labeled address is left.
        if (labeledAddresses.isEmpty()) view.hideAddresses();
    }

    @Override
    public int getAddressCount() {
        return labeledAddresses.size();
    }

    @Override
    public void bindAddress(int index, LocationViewHolder holder) {
        // index must be below getAddressCount, since it indexes labeledAddresses.
        Address address = labeledAddresses.get(index);
        // The label fills the type text, line1 the address text and line2 the zip text.
        holder.type.setText(address.getAttributes().getLabel());
        holder.address.setText(address.getAttributes().getLine1());
        holder.zip.setText(address.getAttributes().getLine2());
        // The delete listener gets both the row and the address it shows.
        holder.delete.setOnClickListener(new AddressDeleteClickListener(holder, address));
    }

    @Override
    public void deleteAddress(Address address) {
        ApiClient client = ApiClient.getInstance();
        client.enqueue(client.customerService.deleteCustomerAddress(ApiEndpoints.instance.headers(), b_2.a(), address.getId()), new AddressSaveCallback(this));
    }

    @Override
    public List<String> getGenders() {
        SessionCache cache = SessionCache.getInstance();
        // Index 0 is a placeholder, so male and female sit at 1 and 2; getGenderPosition and
        // updateProfile depend on this order.
        return Arrays.asList(cache.translateWithDefault("select_gender", "Select gender"), cache.translateWithDefault("male", "Male"), cache.translateWithDefault("female", "Female"));
    }

    @Override
    public int getGenderPosition(String gender) {
        // Compares raw server values ignoring case, e.g. "MALE" gives 1, while null or any other
        // value gives 0.
        if ("male".equalsIgnoreCase(gender)) return 1;
        if ("female".equalsIgnoreCase(gender)) return 2;
        return 0;
    }

    @Override
    public void updateProfile(String firstName, String lastName, String dateOfBirth, String gender, String phone, String email, String password) {
        SessionCache cache = SessionCache.getInstance();
        // All three checks run before returning, so every empty field shows its error at once;
        // passing an empty string clears an earlier error.
        boolean valid = true;
        if (firstName.isEmpty()) {
            view.showFirstNameError(cache.translateWithDefault("first_name_required", "First name is required"));
            valid = false;
        } else view.showFirstNameError("");
        if (lastName.isEmpty()) {
            view.showLastNameError(cache.translateWithDefault("last_name_required", "Last name is required"));
            valid = false;
        } else view.showLastNameError("");
        if (phone.isEmpty()) {
            view.showPhoneNumberError(cache.translateWithDefault("phone_number_required", "Phone number is required"));
            valid = false;
        } else view.showPhoneNumberError("");
        if (!valid) return;

        List<String> genders = getGenders();
        // gender is a translated label from getGenders, turned back into a server key: position 1
        // gives male, 2 gives female, and the placeholder, null or an unknown label give an empty
        // string.
        String genderKey = gender == null || genders.indexOf(gender) <= 0 ? "" : (genders.indexOf(gender) == 1 ? "male" : "female");
        String birthDate = "";
        try {
            // Turns the picker's MM/dd/yy text into yyyy-MM-dd, e.g. 04/07/90 becomes 1990-04-07;
            // text that fails to parse leaves birthDate empty and the update is still sent.
            birthDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new SimpleDateFormat("MM/dd/yy", Locale.getDefault()).parse(dateOfBirth));
        } catch (ParseException e) {
        }
        // The body takes birth date and gender before email and phone, unlike this method's
        // parameter order.
        UpdateCustomerBody body = new UpdateCustomerBody(firstName, lastName, birthDate, genderKey, email, phone);
        ApiClient client = ApiClient.getInstance();
        client.enqueue(client.customerService.updateCustomer(ApiEndpoints.instance.jsonHeaders(), b_2.a(), body), new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    Customer customer = Customer.parseCustomer(new JSONObject(result.toString()).getJSONObject("data"));
                    // The customer returned by the server replaces the cached one before the view
                    // is told.
                    SessionStore.getInstance().setCustomer(customer);
                    HashMap<String, String> attributes = new HashMap<>();
                    attributes.put("Name", firstName + " " + lastName);
                    // Logs an UpdateProfile event whose only attribute is the full name.
                    view.logEvent("UpdateProfile", attributes, null, 0.0);
                    view.onProfileUpdated();
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showError(SessionCache.getInstance().translate("saving_profile_error"));
                }
            }

            @Override
            public void onError(Object error) {
                ErrorLogger.log(error);
                view.showError(errorMessage(error, "saving_profile_error"));
            }
        });
    }

    @Override
    public void updatePassword(String currentPassword, String newPassword, String confirmPassword) {
        SessionCache cache = SessionCache.getInstance();
        boolean valid = true;
        if (currentPassword.isEmpty()) {
            view.showCurrentPasswordError(cache.translateWithDefault("current_password_required", "Current password is required"));
            valid = false;
        } else view.showCurrentPasswordError("");
        if (newPassword.isEmpty()) {
            view.showNewPasswordError(cache.translateWithDefault("new_password_required", "New password is required"));
            valid = false;
        } else view.showNewPasswordError("");
        // Matching is case-sensitive; an empty new password with an empty confirmation passes this
        // check but fails the one above.
        if (!newPassword.equals(confirmPassword)) {
            view.showConfirmNewPasswordError(cache.translateWithDefault("passwords_do_not_match", "Passwords do not match"));
            valid = false;
        } else view.showConfirmNewPasswordError("");
        if (!valid) return;

        ApiClient client = ApiClient.getInstance();
        // UpdatePasswordCustomerBody takes the new password first, then the current one.
        client.enqueue(client.customerService.updatePasswordCustomer(ApiEndpoints.instance.jsonHeaders(), b_2.a(), new UpdatePasswordCustomerBody(newPassword, currentPassword)), new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                // The stored password changes only after the server accepts the change.
                SessionStore.getInstance().setPassword(newPassword);
                view.onPasswordUpdated();
            }

            @Override
            public void onError(Object error) {
                ErrorLogger.log(error);
                view.showError(errorMessage(error, "an_error_occurred"));
            }
        });
    }

    @Override
    public void deleteAccount() {
        ApiClient client = ApiClient.getInstance();
        client.enqueue(client.customerService.deleteCustomer(ApiEndpoints.instance.headers()), new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                // Clears the token, cached customer and cart, then the database tables through
                // logOut, and only then shows the dialog.
                TokenStore.getInstance().removeToken();
                SessionStore.getInstance().setCustomer(null);
                SessionCache.getInstance().clearCart();
                logOut();
                view.showAccountDialog();
            }

            @Override
            public void onError(Object error) {
                ErrorLogger.log(error);
                view.showError(errorMessage(error, "an_error_occurred"));
            }
        });
    }

    @Override
    public void logOut() {
        // When getInstance returns null no tables are cleared, but the view is still told logout
        // finished.
        AppDatabase database = AppDatabase.getInstance();
        if (database != null) {
            database.getOrderDao().deleteAll();
            database.getItemDao().deleteAll();
            database.getElvetroDao().deleteAll();
            database.getVehicleDao().deleteAll();
            database.getAccountDao().deleteAll();
            database.getCacheDao().deleteAll();
            database.getSettingsDao().deleteAll();
        }
        view.onLogoutComplete();
    }

    public static String errorMessage(Object error, String fallbackKey) {
        // The translated fallback is kept unless the error is a JSONObject whose error entry holds
        // a detail.
        String message = SessionCache.getInstance().translate(fallbackKey);
        if (error instanceof JSONObject) {
            try {
                Object details = ((JSONObject) error).get("error");
                // The error entry may be one object or an array, and for an array only the first
                // detail is used, e.g. {"error":[{"detail":"Email taken"}]} gives "Email taken".
                if (details instanceof JSONObject) {
                    message = ((JSONObject) details).getString("detail");
                } else if (details instanceof JSONArray) {
                    message = ((JSONArray) details).getJSONObject(0).getString("detail");
                }
            } catch (JSONException e) {
                // A missing key or an empty array throws before message is reassigned, so the
                // fallback remains.
                e.printStackTrace();
            }
        }
        return message;
    }
}
