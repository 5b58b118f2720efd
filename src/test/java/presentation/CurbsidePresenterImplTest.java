/*
 * Drives CurbsidePresenterImpl against a signed-in app started by SignedInApp, with the recording
 * Screen as its view. setUp loads colours, makers and the customer's cars, so every test starts
 * from what the server returned. Tests then add, edit or delete cars and check both what reached
 * the view and what the server's store holds. The assertions follow the presenter calls with no
 * waiting, so each view callback must have run by the time its call returns.
 */
package presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.CarMaker;
import com.ixravel.solosdk.api.models.objects.CustomerCar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.core.SignedInApp;

/**
 * Through the curbside screen's presenter: ElvetroFragment needs MainActivity to be built,
 * so a recording CurbsideView stands in for it here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurbsidePresenterImplTest {
    private SignedInApp app;
    private final Screen screen = new Screen();
    private CurbsidePresenterImpl presenter;

    @Before
    public void setUp() throws Exception {
        app = SignedInApp.start();
        presenter = new CurbsidePresenterImpl(screen);
        // The argument false is passed as given; the cars load after colours and makers.
        presenter.loadColors(false);
        presenter.loadCarMakers(false);
        presenter.loadCustomerCars();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void listsTheCustomersCarsAndTheServersMakersAndColours() {
        // The server holds one car for this customer at start.
        assertEquals(1, screen.cars.size());
        assertEquals("ABC 1234", screen.cars.get(0).attributes.plateNumber);
        // The server's colours, in this order; tests pick from them by index.
        assertEquals(List.of("#FFFFFF", "#000000", "#C0C0C0", "#C8102E"), presenter.getColors());
        List<CarMaker> makers = presenter.getCarMakers();
        assertEquals("Toyota", makers.get(0).getAttributes().name);
        // The maker list ends with an entry that has no id.
        assertNull(makers.get(makers.size() - 1).getId());
    }

    @Test
    public void addsACarOfAListedMakerAndOneOfAnotherMakerByName() {
        // Index 1 is Hyundai, as the assertion below confirms. Its string id goes through
        // Integer.valueOf, which throws NumberFormatException if it is not numeric.
        CarMaker hyundai = presenter.getCarMakers().get(1);
        // Colour index 1 is "#000000" in the list above, which is what the added car must carry.
        presenter.addCar(presenter.getColors().get(1), Integer.valueOf(hyundai.getId()), null, "XYZ 987", "966500000001");
        // A maker given only by name with a null id and an empty plate is still accepted; the view
        // gets it with a null carMakerId.
        presenter.addCar("#C8102E", null, "Lada", "", "966500000001");

        assertEquals("Hyundai", screen.added.get(0).attributes.carMakerName);
        assertEquals("#000000", screen.added.get(0).attributes.color);
        assertEquals("Lada", screen.added.get(1).attributes.carMakerName);
        assertNull(screen.added.get(1).attributes.carMakerId);
        // One seeded car plus the two added gives 3.
        assertEquals(3, app.stored("customer-cars", "_customer", 1).size());
    }

    @Test
    public void editsAndDeletesACar() {
        CustomerCar car = screen.cars.get(0);
        JsonObject changes = new JsonObject();
        changes.addProperty("color", "#C0C0C0");
        changes.addProperty("car-maker-id", 3);
        // Position 0 is the car's place in the list; maker id 3 comes back named Nissan.
        presenter.updateCar(car.id, changes, 0);

        assertEquals("Nissan", screen.updated.attributes.carMakerName);
        // Read straight from the server's table rather than from the view, so the change must have
        // reached the store.
        assertEquals("#C0C0C0", app.server.store.table("customer-cars").get(1).get("color").getAsString());

        presenter.deleteCar(car.id, 0);

        // removed starts at -1, so 0 proves onCarRemoved was called with the deleted car's
        // position.
        assertEquals(0, screen.removed);
        assertEquals(0, app.stored("customer-cars", "_customer", 1).size());
    }

    @Test
    public void aCarWithoutAMobileNumberIsRefusedByTheCodesCheck() {
        // The mobile number is empty; the presenter must refuse before any car is stored.
        presenter.addCar("#FFFFFF", 1, null, "", "");

        assertEquals("Mobile number is required", screen.error);
        // Still only the seeded car, so nothing reached the store.
        assertEquals(1, app.stored("customer-cars", "_customer", 1).size());
    }

    /** Records what the presenter shows. */
    private static final class Screen implements CurbsideView {
        List<CustomerCar> cars = new ArrayList<>();
        List<CustomerCar> added = new ArrayList<>();
        CustomerCar updated;
        /**
         * -1 marks that onCarRemoved has not been called yet.
         */
        int removed = -1;
        String error;

        @Override
        public void setPresenter(Object presenter) {
        }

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
        public void showError(String message) {
            error = message;
        }

        @Override
        public void onCarsLoaded(List<? extends CustomerCar> loaded) {
            // Copied, so later changes to the presenter's list do not show up in assertions.
            cars = new ArrayList<>(loaded);
        }

        @Override
        public void onColorsLoaded(List<String> colors) {
        }

        @Override
        public void onMakersLoaded(List<? extends CarMaker> makers) {
        }

        @Override
        public void onCarAdded(CustomerCar car) {
            added.add(car);
        }

        @Override
        public void onCarUpdated(CustomerCar car, int index) {
            // Only the last update is kept and the index is ignored.
            updated = car;
        }

        @Override
        public void onCarRemoved(int position) {
            removed = position;
        }

        @Override
        public void showColorDialog() {
        }

        @Override
        public void showMakerDialog() {
        }
    }
}
