/*
 * Contract for the account screen's presenter: loading the customer, profile and addresses,
 * binding saved addresses into list rows, editing profile and password, choosing a gender, and
 * deleting the account or logging out. It extends BasePresenter.
 */
package app.address;

import com.ixravel.account.LocationViewHolder;
import com.ixravel.solosdk.api.models.objects.Address;

import java.util.List;

import ui.BasePresenter;

public interface AccountPresenter extends BasePresenter {
    void loadDetails();

    void loadUserDetails();

    void loadAddresses();

    void loadLocations(String locations);

    String getLocations();

    int getAddressCount();

    void bindAddress(int index, LocationViewHolder holder);

    void deleteAddress(Address address);

    List<String> getGenders();

    int getGenderPosition(String gender);

    void updateProfile(String firstName, String lastName, String dateOfBirth, String gender, String phone, String email, String password);

    void updatePassword(String currentPassword, String newPassword, String confirmPassword);

    void deleteAccount();

    void logOut();
}
