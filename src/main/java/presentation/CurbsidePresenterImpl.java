/*
 * Bridges a CurbsideView and an ElvetroPresenter. Actions from the view are forwarded to the
 * request presenter held in requests, and results arrive through the ElvetroView callbacks, which
 * hand them on to the view's matching methods. requests is assigned only through setPresenter, so
 * every forwarding method needs that call to have happened first, or it throws
 * NullPointerException. Colors travel under store-name methods: loadColors fetches store names,
 * getColors reads them, and showStoreNames delivers them to the view as colors.
 */
package presentation;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.CarMaker;
import com.ixravel.solosdk.api.models.objects.CustomerCar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.elvetro.ElvetroPresenter;
import app.elvetro.ElvetroPresenterImpl;
import app.elvetro.ElvetroView;

public final class CurbsidePresenterImpl implements CurbsidePresenter, ElvetroView {
    public final CurbsideView view;
    public ElvetroPresenter requests;

    public CurbsidePresenterImpl(CurbsideView view) {
        this.view = view;
        // The created ElvetroPresenterImpl is not kept in a field here; this object holds a
        // request presenter only once setPresenter runs.
        new ElvetroPresenterImpl(this);
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
    }

    @Override
    public void loadCustomerCars() {
        requests.loadCustomerCars();
    }

    @Override
    public void loadColors(boolean notify) {
        // notify is passed through unchanged to the request side.
        requests.fetchStoreNames(notify);
    }

    @Override
    public void loadCarMakers(boolean notify) {
        requests.fetchCarMakers(notify);
    }

    @Override
    public List<String> getColors() {
        // A null list from the request side is replaced by a new empty ArrayList, so callers can
        // iterate without a null check; a non-null list is returned as given.
        List<String> colors = requests.getStoreNames();
        return colors == null ? new ArrayList<>() : colors;
    }

    @Override
    public List<CarMaker> getCarMakers() {
        List<CarMaker> makers = requests.getCarMakers();
        // Same null handling as getColors: a null maker list becomes a new empty ArrayList.
        return makers == null ? new ArrayList<>() : makers;
    }

    @Override
    public void addCar(String color, Integer makerId, String makerName, String plateNumber, String mobileNumber) {
        requests.addCar(color, makerId, makerName, plateNumber, mobileNumber);
    }

    @Override
    public void updateCar(String carId, JsonObject data, int position) {
        requests.updateCar(carId, data, position);
    }

    @Override
    public void deleteCar(String carId, int position) {
        // Deletion maps to removeCar on the request side, with the same id and row position.
        requests.removeCar(carId, position);
    }

    @Override
    public void setPresenter(ElvetroPresenter presenter) {
        requests = presenter;
    }

    @Override
    public void showError(String msg) {
        view.showError(msg);
    }

    @Override
    public void showCarMakers(List<CarMaker> makers) {
        view.onMakersLoaded(makers);
    }

    @Override
    public void showCustomerCars(List<CustomerCar> cars) {
        view.onCarsLoaded(cars);
    }

    @Override
    public void showUpdatedCar(CustomerCar car, int position) {
        view.onCarUpdated(car, position);
    }

    @Override
    public void showAddedCar(CustomerCar car) {
        view.onCarAdded(car);
    }

    @Override
    public void showRemovedCar(int position) {
        view.onCarRemoved(position);
    }

    @Override
    public void showStoreNames(List<String> storeNames) {
        // Store names from the request side reach the view as its color list, pairing with
        // loadColors and getColors.
        view.onColorsLoaded(storeNames);
    }

    /**
     * These ElvetroView setup hooks do nothing here; the view's own setup runs from start.
     */
    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void logEvent(String eventType, HashMap<String, String> eventData, String eventId, double value) {
        // Analytics events raised on the request side are forwarded to the view, whose default
        // logEvent does nothing unless it is overridden.
        view.logEvent(eventType, eventData, eventId, value);
    }

    @Override
    public void setCartExpiry() {
    }
}
