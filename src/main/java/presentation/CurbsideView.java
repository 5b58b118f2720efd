/*
 * Callbacks that the car screen receives from its presenter: errors, the loaded cars, colors and
 * makers, and single-car add, update and remove events keyed by list position. It also includes
 * requests to show the color and maker dialogs.
 */
package presentation;

import com.ixravel.solosdk.api.models.objects.CarMaker;
import com.ixravel.solosdk.api.models.objects.CustomerCar;

import java.util.HashMap;
import java.util.List;

import ui.MvpPresenter;

public interface CurbsideView extends MvpPresenter<Object> {
    void showError(String error);

    void onCarsLoaded(List<? extends CustomerCar> cars);

    void onColorsLoaded(List<String> colors);

    void onMakersLoaded(List<? extends CarMaker> makers);

    void onCarAdded(CustomerCar car);

    void onCarUpdated(CustomerCar car, int index);

    void onCarRemoved(int position);

    void showColorDialog();

    void showMakerDialog();

    /**
     * logEvent and setCartExpiry default to doing nothing, so an implementation overrides only the
     * ones it needs.
     */
    default void logEvent(String eventType, HashMap<String, String> eventData, String eventId, double value) {
    }

    default void setCartExpiry() {
    }
}
