/*
 * Drives the curbside car screen under Robolectric against the in-process server that AppRun
 * starts before each test and stops after it. Each test goes through curbside(), which signs in,
 * opens NavigationActivity on the curbside destination and takes the screen out of the nav host.
 * That call also sets the navigation field that the tests read later, so it must come first. Taps
 * go through click(), which idles so that dialogs, list updates and server replies settle before
 * the next assertion. Results are checked both on the screen's fields and on the rows in the
 * server's store tables.
 */
package com.ixravel.elvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ixravel.AppRun.laidOut;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.google.gson.JsonObject;
import com.ixravel.AppRun;
import com.ixravel.SignedInStart;
import com.ixravel.elvetro.dialog.CarMakerDialog;
import com.ixravel.elvetro.dialog.ColorDialog;
import com.ixravel.elvetro.dialog.EditCarDialog;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;
import java.util.Collections;

import app.core.SessionCache;

/**
 * From the start command: the curbside screen, opened as the order-type screen opens it (nav_elvetro), lists the
 * customer's cars, adds one of the server's colours and a maker not on its list (by name), and the car confirmed is the order's;
 * in edit mode a car is deleted on the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ElvetroFragmentTest {
    private AppRun run;
    private NavigationActivity navigation;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * The fragment in fragment_container_view is a nav host, so the screen is the primary
     * navigation fragment of its child manager. The one-second idle gives the host time to add the
     * screen and load the cars.
     */
    private ElvetroFragment curbside() throws Exception {
        MainActivity main = SignedInStart.start(run);
        Intent intent = new Intent(main, NavigationActivity.class);
        intent.putExtra("navigation", R.id.nav_elvetro);
        intent.putExtra("elvetro", true);
        navigation = (NavigationActivity) run.open(intent);
        run.idle(Duration.ofSeconds(1));
        return (ElvetroFragment) navigation.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void listsTheCarsAddsOneOfAnotherMakerAndTheConfirmedCarIsTheOrders() throws Exception {
        ElvetroFragment screen = curbside();
        // The seed data gives this customer one car, plate ABC 1234. The add button starts
        // disabled while no maker or colour is picked.
        assertEquals(1, screen.cars.size());
        assertEquals("ABC 1234", screen.cars.get(0).attributes.plateNumber);
        assertFalse(screen.binding.addNewCar.isEnabled());

        click(screen.binding.makerColorConstraint);
        // The maker picker sits on the activity's fragment manager, while the colour picker below
        // sits on the screen's child manager. Both are tagged with their class's toString().
        CarMakerDialog makers = (CarMakerDialog) navigation.getSupportFragmentManager().findFragmentByTag(CarMakerDialog.class.toString());
        makers.makerInput.setText("Lexus");
        RecyclerView makerList = laidOut(makers.getView().findViewById(R.id.maker_list));
        // Lexus is typed and then the last row is tapped. The stored maker name below must be
        // Lexus, so that row is the one that takes the typed text.
        click(makerList.getChildAt(makerList.getChildCount() - 1).findViewById(R.id.item_maker_constraint));
        click(screen.binding.carColorConstraint);
        ColorDialog colors = (ColorDialog) screen.getChildFragmentManager().findFragmentByTag(ColorDialog.class.toString());
        // Picks the fourth colour row. The saved server row must then carry that row's colour
        // value.
        click(laidOut((RecyclerView) colors.getView().findViewById(R.id.color_list)).getChildAt(3).findViewById(R.id.item_color_constraint));
        // The button is enabled once a maker and a colour are set, before any plate is typed.
        assertTrue(screen.binding.addNewCar.isEnabled());
        screen.binding.plateNumberText.setText("XYZ 987");
        click(screen.binding.addNewCar);

        JsonObject added = run.server.store.table("customer-cars").where("plate-number", "XYZ 987").get(0);
        assertEquals("Lexus", added.get("car-maker-name").getAsString());
        assertEquals("#C8102E", added.get("color").getAsString());
        // The list grows to two, and the new car sits at index 0 rather than at the end.
        assertEquals(2, screen.cars.size());
        assertEquals("XYZ 987", screen.cars.get(0).attributes.plateNumber);

        // Row 0 is now the new car. Confirming it makes it the session's selected car and finishes
        // the activity.
        click(laidOut(screen.binding.carsList).getChildAt(0).findViewById(R.id.main_constraint));
        click(screen.binding.confirm);
        assertEquals("XYZ 987", SessionCache.getInstance().getSelectedCar().attributes.plateNumber);
        assertTrue(navigation.isFinishing());
    }

    @Test
    public void aListedMakerWhoseImageFailsStaysPickedUnderItsName() throws Exception {
        // no image is served there
        run.server.store.table("car-makers").get(1).addProperty("image-uri", run.server.baseUrl() + "makers/toyota.png");
        ElvetroFragment screen = curbside();
        click(screen.binding.makerColorConstraint);
        CarMakerDialog makers = (CarMakerDialog) navigation.getSupportFragmentManager().findFragmentByTag(CarMakerDialog.class.toString());
        // Row 0 is the maker whose stored id the saved car below must carry as 1. With its image
        // failing, the screen shows the maker's name in makerOtherText instead.
        click(laidOut((RecyclerView) makers.getView().findViewById(R.id.maker_list)).getChildAt(0).findViewById(R.id.item_maker_constraint));
        // Polls until the name field is visible, however long the failed image fetch takes.
        run.waitFor(() -> screen.binding.makerOtherText.getVisibility() == View.VISIBLE);
        assertEquals("Toyota", screen.binding.makerOtherText.getText().toString());

        click(screen.binding.carColorConstraint);
        ColorDialog colors = (ColorDialog) screen.getChildFragmentManager().findFragmentByTag(ColorDialog.class.toString());
        click(laidOut((RecyclerView) colors.getView().findViewById(R.id.color_list)).getChildAt(0).findViewById(R.id.item_color_constraint));
        screen.binding.plateNumberText.setText("KSA 4321");
        click(screen.binding.addNewCar);
        assertEquals("1", run.server.store.table("customer-cars").where("plate-number", "KSA 4321").get(0).get("car-maker-id").getAsString());
    }

    @Test
    public void onlyTheLastMakerSaysOther() throws Exception {
        click(curbside().binding.makerColorConstraint);
        // Lays out the whole maker dialog so that every row exists. Then it counts the texts
        // across the activity that equal Other, and exactly one may.
        laidOut(navigation.getSupportFragmentManager().findFragmentByTag(CarMakerDialog.class.toString()).getView());
        assertEquals(1, Collections.frequency(AppRun.texts(navigation), "Other"));
    }

    @Test
    public void deletesACarInEditMode() throws Exception {
        ElvetroFragment screen = curbside();
        // On this screen the toolbar's back button switches the list into edit mode instead of
        // leaving, as the isEditing assertion checks.
        click(navigation.binding.mainToolbar.back);
        assertTrue(screen.isEditing);
        // Row 0's delete control opens a confirm dialog. Its delete button must remove the car
        // both on the server and from screen.cars.
        click(laidOut(screen.binding.carsList).getChildAt(0).findViewById(R.id.delete_vehicle_constraint));
        click(screen.deleteDialog.getView().findViewById(R.id.delete));

        assertTrue(run.server.store.table("customer-cars").where("plate-number", "ABC 1234").isEmpty());
        assertTrue(screen.cars.isEmpty());
    }

    @Test
    public void editingTheSelectedCarKeepsItsNewPlateForTheOrder() throws Exception {
        ElvetroFragment screen = curbside();
        // The only car is marked as the order's car first, so the edit must update the session's
        // selected car as well as the server row.
        SessionCache.getInstance().setSelectedCar(screen.cars.get(0));
        click(navigation.binding.mainToolbar.back);
        click(laidOut(screen.binding.carsList).getChildAt(0).findViewById(R.id.edit_vehicle_constraint));
        screen.editCarDialog.plateNumberText.setText("ABC 5678");
        click(screen.editCarDialog.applyChanges);

        assertEquals("ABC 5678", run.server.store.table("customer-cars").all().get(0).get("plate-number").getAsString());
        assertEquals("ABC 5678", SessionCache.getInstance().getSelectedCar().attributes.plateNumber);
    }

    /** Recreated as on a rotation, the screen closes the car editor, which lost its car. */
    @Test
    public void theCarEditorClosesWhenTheScreenIsRecreated() throws Exception {
        ElvetroFragment screen = curbside();
        click(navigation.binding.mainToolbar.back);
        click(laidOut(screen.binding.carsList).getChildAt(0).findViewById(R.id.edit_vehicle_constraint));
        // recreate() returns the new activity instance. So navigation is reassigned and the screen
        // is looked up again, because the old screen reference belongs to the destroyed activity.
        navigation = (NavigationActivity) run.recreate();
        run.idle(Duration.ofMillis(500));
        ElvetroFragment again = (ElvetroFragment) navigation.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertNull(again.getChildFragmentManager().findFragmentByTag(EditCarDialog.class.toString()));
    }

    /**
     * Each tap idles for half a second so posted work and server replies finish before the caller
     * asserts.
     */
    private void click(View view) {
        view.performClick();
        run.idle(Duration.ofMillis(500));
    }
}
