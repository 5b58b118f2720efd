/*
 * Declares what the car screen can ask of its presenter: loading the customer's cars, colors and
 * car makers, reading the loaded color and maker lists, and adding, updating or deleting a car.
 * For update and delete, position names the list row that the change refers to.
 */
package presentation;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.CarMaker;

import java.util.List;

import ui.BasePresenter;

public interface CurbsidePresenter extends BasePresenter {
    void loadCustomerCars();

    void loadColors(boolean notify);

    void loadCarMakers(boolean notify);

    List<String> getColors();

    List<CarMaker> getCarMakers();

    void addCar(String color, Integer makerId, String makerName, String plateNumber, String mobileNumber);

    void updateCar(String carId, JsonObject data, int position);

    void deleteCar(String carId, int position);
}
