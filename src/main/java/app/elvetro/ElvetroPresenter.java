/*
 * Declares the presenter operations for the car screen: loading, adding, updating and removing
 * customer cars, and fetching store names and car makers. It also lets callers read back the last
 * fetched store name and maker lists.
 */
package app.elvetro;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.CarMaker;

import java.util.List;

import ui.BasePresenter;

public interface ElvetroPresenter extends BasePresenter {
    void loadCustomerCars();

    void fetchStoreNames(boolean notify);

    void updateCar(String carId, JsonObject data, int position);

    void fetchCarMakers(boolean notify);

    void addCar(String color, Integer makerId, String makerName, String plateNumber, String mobileNumber);

    void removeCar(String carId, int position);

    List<String> getStoreNames();

    List<CarMaker> getCarMakers();
}
