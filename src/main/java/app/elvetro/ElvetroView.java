/*
 * Declares the callbacks the presenter uses to push results to the screen: errors, maker and store
 * name lists, the customer's cars, and single added, updated or removed cars, identified by their
 * position.
 */
package app.elvetro;

import com.ixravel.solosdk.api.models.objects.CarMaker;
import com.ixravel.solosdk.api.models.objects.CustomerCar;

import java.util.List;

import ui.MvpPresenter;

public interface ElvetroView extends MvpPresenter<ElvetroPresenter> {
    void showError(String msg);

    void showCarMakers(List<CarMaker> makers);

    void showCustomerCars(List<CustomerCar> cars);

    void showUpdatedCar(CustomerCar car, int position);

    void showAddedCar(CustomerCar car);

    void showRemovedCar(int position);

    void showStoreNames(List<String> storeNames);
}
