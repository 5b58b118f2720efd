/*
 * Shows the signed-in customer's saved cars in a list, with a form above it for adding another
 * car: maker and color are picked in dialogs, and plate and phone are typed in. The presenter
 * loads and changes data and reports back through the view callbacks (cars loaded, added, removed
 * or updated; colors and makers loaded). Those callbacks edit the shared cars list and then
 * refresh the adapter that wraps that same list. Selection and edit mode are tracked both here and
 * on the adapter, and the host activity's toolbar is updated whenever they change. Every method
 * that touches binding needs onCreateView to have run first.
 */
package com.ixravel.elvetro;

import android.support.v4.media.TranslationHelper;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.w_2;
import androidx.recyclerview.widget.RecyclerView;

import helpers.ActivityHelper;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.ixravel.base.BaseActivity;
import com.ixravel.elvetro.adapter.CustomerCarAdapter;
import com.ixravel.elvetro.dialog.CarMakerDialog;
import com.ixravel.elvetro.dialog.ColorDialog;
import com.ixravel.elvetro.dialog.EditCarDialog;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.solosdk.api.models.objects.CarMaker;
import com.ixravel.solosdk.api.models.objects.CustomerCar;

import de.hdodenhof.circleimageview.CircleImageView;

import app.vehicle.DeleteVehicleDialog;
import app.listeners.DispatchClickListener;
import com.ixravel.elvetro.ActionClickListener;
import app.clicks.ClickDispatcher;
import app.clicks.BackClickListener;
import app.ui.util.NullableUtilsKt;
import databinding.FragmentCurbsideBinding;
import app.core.ContextUtils;
import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;

import presentation.CurbsidePresenter;
import presentation.CurbsidePresenterImpl;
import presentation.CurbsideView;
import app.elvetro.ElvetroFragmentArgs;

import kotlin.text.StringsKt;

import androidx.core.os.BundleKt;

import androidx.navigation.NavArgsLazy;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.BaseFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ElvetroFragment extends BaseFragment implements CurbsideView, CustomerCarAdapter.OnCarActionListener {

    /**
     * Position where onCarAdded inserts a new car, so the newest car is listed first.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * True while the list is in edit mode; while set, taps on cars do not change the selection,
     * and the footer and add-car card are hidden.
     */
    public boolean isEditing;
    /**
     * Created in onCreate with this fragment as its view, so it exists before onViewCreated calls
     * start and the load methods; setPresenter can replace it.
     */
    public CurbsidePresenter presenter;
    /**
     * Reads the navigation arguments lazily through FragmentArgumentsProvider on the first
     * getValue call, which throws if the fragment has no arguments bundle; goToNextStep is where
     * it is read.
     */
    public final NavArgsLazy<ElvetroFragmentArgs> viewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ElvetroFragmentArgs.class), new FragmentArgumentsProvider(this));
    /**
     * Built once in setupViews over the same cars list, so every change to cars must be followed
     * by notifyDataSetChanged for the rows to redraw.
     */
    public CustomerCarAdapter carAdapter;
    public FragmentCurbsideBinding binding;
    public CarMakerDialog makerDialog;
    public ColorDialog colorDialog;
    public EditCarDialog editCarDialog;
    /**
     * Add-form state: selectedColor is set by the color dialog, and the maker dialog sets at most
     * one of selectedMakerId (a listed maker) and selectedMakerName (a typed-in maker), nulling
     * the other; updateConfirmState reads all three.
     */
    public String selectedColor, selectedMakerName, selectedMakerId;

    /**
     * Backing list shared with the adapter: cleared and refilled on load, new cars go in at the
     * front, and entries are replaced or removed by index.
     */
    public final ArrayList<CustomerCar> cars = new ArrayList<>();

    /**
     * Kept as a field so the listener built in onDeleteCar can dismiss the dialog it belongs to.
     */
    public DeleteVehicleDialog deleteDialog;

    @Override
    public void setPresenter(Object presenter) {
        // The cast throws ClassCastException if anything but a CurbsidePresenter is passed.
        this.presenter = (CurbsidePresenter) presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CurbsidePresenterImpl(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_elvetro, container, false);
        // look up every required view; the first one that is missing is reported
        int missingId;
        // The labelled block is left with break as soon as a lookup returns null, and missingId
        // still holds the ID that failed. The code after the block builds the exception message
        // from it. Only when every lookup succeeds does the block return the root.
        missing:
        {
            missingId = R.id.add_new_car;
            MaterialButton addNewCar = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (addNewCar == null) break missing;
            missingId = R.id.car_color;
            // Like the ll_fields, maker_color, phone_layout and plate_layout checks below, this
            // view must exist but is not kept in the binding.
            if ((FrameLayout) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.car_color_constraint;
            FloatingActionButton carColorConstraint = (FloatingActionButton) ViewBindings.findChildViewById(view, missingId);
            if (carColorConstraint == null) break missing;
            missingId = R.id.car_color_icon;
            ImageView carColorIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (carColorIcon == null) break missing;
            missingId = R.id.car_color_label;
            TextView carColorLabel = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (carColorLabel == null) break missing;
            missingId = R.id.car_layout;
            CardView carLayout = (CardView) ViewBindings.findChildViewById(view, missingId);
            if (carLayout == null) break missing;
            missingId = R.id.car_maker_label;
            TextView carMakerLabel = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (carMakerLabel == null) break missing;
            missingId = R.id.cars_list;
            RecyclerView carsList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (carsList == null) break missing;
            missingId = R.id.color_image_selected;
            CircleImageView colorImageSelected = (CircleImageView) ViewBindings.findChildViewById(view, missingId);
            if (colorImageSelected == null) break missing;
            missingId = R.id.confirm;
            MaterialButton confirm = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (confirm == null) break missing;
            missingId = R.id.empty;
            LinearLayout empty = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (empty == null) break missing;
            missingId = R.id.empty_car_text;
            AppCompatTextView emptyCarText = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (emptyCarText == null) break missing;
            missingId = R.id.empty_car_text_desc;
            AppCompatTextView emptyCarTextDesc = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (emptyCarTextDesc == null) break missing;
            missingId = R.id.footer;
            CardView footer = (CardView) ViewBindings.findChildViewById(view, missingId);
            if (footer == null) break missing;
            missingId = R.id.ll_fields;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            // The inflated root itself is cast, so the layout's top-level element must be a
            // ConstraintLayout or a ClassCastException is thrown.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.maker_color;
            if ((FrameLayout) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.maker_color_constraint;
            FloatingActionButton makerColorConstraint = (FloatingActionButton) ViewBindings.findChildViewById(view, missingId);
            if (makerColorConstraint == null) break missing;
            missingId = R.id.maker_color_icon;
            ImageView makerColorIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (makerColorIcon == null) break missing;
            missingId = R.id.maker_image;
            CircleImageView makerImage = (CircleImageView) ViewBindings.findChildViewById(view, missingId);
            if (makerImage == null) break missing;
            missingId = R.id.maker_other_text;
            TextView makerOtherText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (makerOtherText == null) break missing;
            missingId = R.id.phone_layout;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.phone_number_text;
            EditText phoneNumberText = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (phoneNumberText == null) break missing;
            missingId = R.id.plate_layout;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.plate_number_text;
            EditText plateNumberText = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (plateNumberText == null) break missing;
            // Argument order must match the binding constructor's parameter order. Several
            // arguments share a type (two MaterialButtons, two FloatingActionButtons, two
            // ImageViews, two EditTexts and more), so a swap would still compile.
            binding = new FragmentCurbsideBinding(root, addNewCar, carColorConstraint, carColorIcon, carColorLabel,
                    carLayout, carMakerLabel, carsList, colorImageSelected, confirm, empty, emptyCarText,
                    emptyCarTextDesc, footer, makerColorConstraint, makerColorIcon, makerImage, makerOtherText,
                    phoneNumberText, plateNumberText);
            return root;
        }
        // Reached only through a break, with missingId naming the first absent view. For example,
        // a layout without confirm gives a message ending in that view's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.start();

        // get car colors and makers
        presenter.loadColors(false);
        presenter.loadCarMakers(false);

        // get customer cars
        if (SessionStore.getInstance().isLoggedIn()) {
            // The loading dialog is shown only for signed-in users, since only they trigger
            // loadCustomerCars; onCarsLoaded or showError dismisses it.
            if(getActivity() != null) ((BaseActivity) getActivity()).showLoadingDialog();
            presenter.loadCustomerCars();
        }
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {
        // Each text is looked up by key in the session translations, with the English text passed
        // as the second argument.
        binding.plateNumberText.setHint(SessionCache.getInstance().getTranslation("plate_number", "Plate Number"));
        binding.phoneNumberText.setHint(SessionCache.getInstance().getTranslation("mobile_number", "Mobile Number"));
        TranslationHelper.setTranslatedText("maker", "Maker", binding.carMakerLabel);
        TranslationHelper.setTranslatedText("color", "Color", binding.carColorLabel);
        // These three labels are upper-cased using the device's default locale after lookup.
        binding.addNewCar.setText(android.support.v4.media.e.l("add_this_as_a_new_car", "ADD THIS AS A NEW CAR", "getInstance().getTransla…S AS A NEW CAR\"\n        )").toUpperCase(Locale.getDefault()));
        binding.confirm.setText(android.support.v4.media.e.l("confirm_caps", "CONFIRM", "getInstance()\n          ….CONFIRM_CAPS, \"CONFIRM\")").toUpperCase(Locale.getDefault()));
        binding.emptyCarText.setText(android.support.v4.media.e.l("no_cars_registered_yet", "No cars registered yet", "getInstance().getTransla…registered yet\"\n        )").toUpperCase(Locale.getDefault()));
        TranslationHelper.setTranslatedText("add_a_car_message", "Add a car by filling up the details of your vehicle above this message", binding.emptyCarTextDesc);
    }

    @Override
    public void setupViews() {
        binding.carColorConstraint.setOnClickListener(new ClickDispatcher(this, 6));
        binding.makerColorConstraint.setOnClickListener(new BackClickListener(this, 7));

        // Listeners are set on every call, but the adapter is created only once, so a recreated
        // view keeps the same adapter and its selection.
        if (carAdapter == null) {
            carAdapter = new CustomerCarAdapter(requireContext(), cars, this);
            // Starts with the session's selected car marked, or with an empty string when none is
            // selected; elsewhere in the fragment, empty means no selection.
            if (SessionCache.getInstance().getSelectedCar() != null) {
                carAdapter.selectedCarId = SessionCache.getInstance().getSelectedCar().id;
            } else {
                carAdapter.selectedCarId = "";
            }
        }

        // Confirm is usable only while the session holds a selected car.
        binding.confirm.setEnabled(SessionCache.getInstance().getSelectedCar() != null);

        if (SessionStore.getInstance().isLoggedIn()) {
            String phone;
            if ("SeBwUS2G9SEnkwty".equals(ActivityHelper.getAppId())) {
                // For one specific app ID, the stored mobile's first character is replaced by the
                // session country's dialing code; otherwise the mobile is used as stored. For
                // example, dialing code "+20" and mobile "0123" give "+20123", and plus signs are
                // stripped to "20123" before formatting.
                phone = SessionCache.getInstance().getCountry().getDialingCode() + SessionStore.getInstance().getCustomer().getAttributes().getMobile().substring(1);
            } else {
                phone = SessionStore.getInstance().getCustomer().getAttributes().getMobile();
            }
            // append adds to any text the field already holds rather than replacing it.
            binding.phoneNumberText.append(StringUtils2.formatPhone(phone.replace("+", "")));
        }


        binding.addNewCar.setOnClickListener(v -> addNewCar());

        binding.confirm.setOnClickListener(new DispatchClickListener(this, 8));
        binding.carsList.setAdapter(carAdapter);

    }

    /**
     * Sends the add form to the presenter after showing a loading dialog. The maker goes as a
     * numeric ID when a listed maker was picked, otherwise as null with the typed name. Plate and
     * phone are trimmed, and the phone is normalized.
     */
    public void addNewCar() {
        if (getActivity() != null) ((BaseActivity) getActivity()).showLoadingDialog();
        // Integer.valueOf throws NumberFormatException if selectedMakerId is not a decimal number.
        presenter.addCar(selectedColor, selectedMakerId != null ? Integer.valueOf(selectedMakerId) : null, selectedMakerName,
                binding.plateNumberText.getText().toString().trim(), StringUtils2.normalizePhone(binding.phoneNumberText.getText().toString().trim()));
    }

    public void onEditClicked() {
        toggleEditMode();
    }

    /**
     * Passes the navigation argument, under the same key name, in a bundle to w_2.b together with
     * the given fragment, then pops this destination with navigateUp. Reading viewModel here
     * throws if the fragment was opened without arguments.
     */
    public static void goToNextStep(ElvetroFragment fragment) {
        w_2.b(fragment, BundleKt.bundleOf(new Pair[]{new Pair<>("elvetro", fragment.viewModel.getValue().elvetro)}));
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    /**
     * Switches between selection and edit mode. Entering edit mode is refused when the list is
     * empty; leaving it always works. Each branch shows or hides the footer and add-car card and
     * pushes the matching toolbar state to whichever host activity type is present.
     */
    public void toggleEditMode() {
        // called to toggle on/off edit mode
        if (isEditing) {
            // toggle off edit mode
            isEditing = false;
            carAdapter.editMode = false;
            binding.footer.setVisibility(View.VISIBLE);
            // Confirm is re-enabled only if a car is still selected. onCarSelected is ignored
            // during edit mode, so this is the selection from before editing, unless a deletion
            // cleared it.
            if (carAdapter != null && carAdapter.selectedCarId != null && carAdapter.selectedCarId.length() > 0)
                binding.confirm.setEnabled(true);

            binding.carLayout.setVisibility(View.VISIBLE);

            if (getActivity() != null && getActivity() instanceof MainActivity) {
                new ChooseCarMainAction().invoke((MainActivity) getActivity());
            }

            if (getActivity() != null && getActivity() instanceof NavigationActivity) {
                new ChooseCarNavAction().invoke((NavigationActivity) getActivity());
            }
        } else {
            // With no cars there is nothing to edit, so the call returns without changing state or
            // refreshing the adapter.
            if (cars.isEmpty()) return;
            //toggle on edit mode
            binding.footer.setVisibility(View.GONE);
            // Confirm stays disabled for the whole of edit mode.
            binding.confirm.setEnabled(false);
            isEditing = true;
            carAdapter.editMode = true;
            binding.carLayout.setVisibility(View.GONE);

            if (getActivity() != null && getActivity() instanceof MainActivity) {
                new EditCarsMainAction().invoke((MainActivity) getActivity());
            }

            if (getActivity() != null && getActivity() instanceof NavigationActivity) {
                new EditCarsNavAction().invoke((NavigationActivity) getActivity());
            }
        }

        // Refreshes the adapter so its rows redraw for the new editMode.
        if (carAdapter != null) carAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(@NonNull String error) {
        // Any loading dialog shown before the presenter call is dismissed before the error alert
        // appears.
        if(getActivity() != null) {
            ((BaseActivity) getActivity()).dismissDialogs();
            ((BaseActivity) getActivity()).showAlertDialog("", error);
        }
    }

    @Override
    public void onCarsLoaded(@NonNull @NotNull List<? extends CustomerCar> cars) {
        //  cars were added to the list
        if(getActivity() != null){
            ((BaseActivity) getActivity()).dismissDialogs();
        }
        // Replaces the whole list rather than appending, so repeated loads do not duplicate cars.
        this.cars.clear();
        this.cars.addAll(cars);

        // The toolbar subtitle and back button are shown only when there are cars.
        setToolbarVisible(!this.cars.isEmpty());

        if (cars.isEmpty()) {
            binding.empty.setVisibility(View.VISIBLE);
        } else {
            binding.empty.setVisibility(View.GONE);
        }

        carAdapter.notifyDataSetChanged();
    }

    @Override
    public void onColorsLoaded(@NonNull @NotNull List<String> colors) {
        //  colors were added to the list
        if(getActivity() != null){
            ((BaseActivity) getActivity()).dismissDialogs();
        }
        // showColorDialog rechecks the presenter's list, so an empty result requests colors again
        // instead of opening an empty dialog.
        showColorDialog();
    }

    @Override
    public void onMakersLoaded(@NonNull @NotNull List<? extends CarMaker> makers) {
        // makers were added to the list
        if(getActivity() != null){
            ((BaseActivity) getActivity()).dismissDialogs();
        }
        showMakerDialog();
    }

    @Override
    public void onCarRemoved(int position) {
        if(getActivity() != null){
            ((BaseActivity) getActivity()).dismissDialogs();
        }
        // The selection is cleared before removal, while position still points at the removed car.
        // For example, deleting the selected car at position 2 resets selectedCarId to empty and
        // disables confirm.
        if (Objects.equals(carAdapter.selectedCarId, cars.get(position).id)) {
            carAdapter.selectedCarId = "";
            binding.confirm.setEnabled(false);
        }

        cars.remove(position);
        if (!cars.isEmpty()) binding.empty.setVisibility(View.GONE);
        else {
            setToolbarVisible(false);
            // toggleEditMode leaves edit mode if it is on; otherwise it returns at once because
            // the list is now empty.
            toggleEditMode();
            binding.empty.setVisibility(View.VISIBLE);
        }

        carAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCarUpdated(@NonNull @NotNull CustomerCar car, int index) {
        //  a car at index was edited
        if(getActivity() != null){
            ((BaseActivity) getActivity()).dismissDialogs();
        }

        // If the edited car is the one stored as selected in the session, the session copy is
        // replaced so it holds the new details; Objects.equals also copes with a null id.
        CustomerCar updatedCar = SessionCache.getInstance().getSelectedCar();
        if (updatedCar != null && Objects.equals(updatedCar.id, car.id)) {
            SessionCache.getInstance().setSelectedCar(car);
        }

        // index must still point at the same car; set throws IndexOutOfBoundsException if the list
        // has shrunk below it.
        cars.set(index, car);
        carAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCarAdded(@NonNull @NotNull CustomerCar cars) {
        //  car was added to the list at the start of the list
        selectedMakerName = null;
        // Clears the whole add form: both maker values, the color, the chosen images, the maker
        // text and the plate. The placeholder icons come back, and the phone field is left as it
        // was.
        selectedColor = null;
        binding.empty.setVisibility(View.GONE);
        binding.carColorIcon.setVisibility(View.VISIBLE);
        binding.makerColorIcon.setVisibility(View.VISIBLE);
        binding.makerOtherText.setText("");
        binding.makerOtherText.setVisibility(View.GONE);
        binding.makerImage.setImageResource(android.R.color.transparent);
        binding.colorImageSelected.setImageResource(android.R.color.transparent);
        selectedMakerId = null;
        binding.plateNumberText.setText("");
        binding.plateNumberText.clearFocus();

        if(getActivity() != null){
            ((BaseActivity) getActivity()).dismissDialogs();
        }

        // Inserted at the front so the new car is listed first; it is not selected automatically.
        this.cars.add(DEFAULT_INDEX, cars);

        setToolbarVisible(!this.cars.isEmpty());

        carAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCarSelected(@NonNull @NotNull CustomerCar car, boolean isSelected) {
        // Taps change nothing in edit mode or for guests.
        if (isEditing) return;
        if (!SessionStore.getInstance().isLoggedIn()) return;
        // When isSelected is true, the selection is cleared and confirm disabled; when it is
        // false, this car becomes the selected one and confirm is enabled.
        if (isSelected) {
            // no car is selected
            binding.confirm.setEnabled(false);
            carAdapter.selectedCarId = "";
        } else {
            // car selected
            binding.confirm.setEnabled(true);
            carAdapter.selectedCarId = car.id;
        }

        carAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteCar(@NonNull @NotNull CustomerCar car, int index) {
        // The listener closes over car and index, so the delete request uses the position the car
        // had when the dialog opened.
        DeleteVehicleDialog.Listener listener = new DeleteVehicleDialog.Listener() {
            @Override
            public void confirm() {
                deleteDialog.dismiss();
                if(getActivity() != null) ((BaseActivity) getActivity()).showLoadingDialog();
                presenter.deleteCar(car.id, index);
            }

            @Override
            public void onClose() {
                deleteDialog.dismiss();
            }
        };

        // A new dialog is made for each request and stored in deleteDialog, which the listener
        // reads when a button is pressed.
        deleteDialog = new DeleteVehicleDialog();
        deleteDialog.listener = listener;
        deleteDialog.setCancelable(true);

        if (deleteDialog != null)
            deleteDialog.show(getChildFragmentManager(), DeleteVehicleDialog.class.toString());
    }

    @Override
    public void onEditCar(@NonNull @NotNull CustomerCar car, int index) {
        // Colors and makers come from what the presenter already holds; nothing is loaded here.
        List<String> colorsList = presenter.getColors();
        List<CarMaker> makersList = presenter.getCarMakers();

        EditCarDialog.EditCarCallback callback = new EditCarDialog.EditCarCallback() {
            @Override
            public void onApply(@NonNull @NotNull CustomerCar customerCar) {
                editCarDialog.dismiss();
                if(getActivity() != null){
                    ((BaseActivity) getActivity()).showLoadingDialog();
                    BaseActivity.hideKeyboard((BaseActivity) getActivity());
                }

                // Builds a partial update body. Color is always included. The maker goes as a
                // numeric car-maker-id when an ID is set, otherwise as car-maker-name if present.
                // plate-number is added only when it is not null.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("color", customerCar.attributes.color);
                if (customerCar.attributes.carMakerId != null) {
                    // Integer.parseInt throws NumberFormatException for a non-numeric ID, and then
                    // no update is sent.
                    jsonObject.addProperty("car-maker-id", Integer.parseInt(customerCar.attributes.carMakerId));
                } else {
                    if (customerCar.attributes.carMakerName != null) {
                        jsonObject.addProperty("car-maker-name", customerCar.attributes.carMakerName);
                    }
                }
                if (customerCar.attributes.plateNumber != null)
                    jsonObject.addProperty("plate-number", customerCar.attributes.plateNumber);
                // Uses the id of the car that editing began on, not that of the car returned by
                // the dialog.
                presenter.updateCar(car.id, jsonObject, index);
            }

            @Override
            public void onClose() {
                editCarDialog.dismiss();
            }
        };
        editCarDialog = new EditCarDialog();
        editCarDialog.callback = callback;
        editCarDialog.colors = colorsList;
        editCarDialog.makers = makersList;
        editCarDialog.car = car;

        editCarDialog.setCancelable(true);
        if (editCarDialog != null)
            editCarDialog.show(getChildFragmentManager(), EditCarDialog.class.toString());
    }

    /**
     * Opens the color picker. When the presenter has no colors yet, it instead shows a loading
     * dialog and asks for them; onColorsLoaded then calls this method again. Any exception is
     * printed and swallowed.
     */
    public void showColorDialog() {
        try {
            // check if cars color available
            List<String> colors = presenter.getColors();
            if (colors.isEmpty()) {
                if(getActivity() != null) ((BaseActivity) getActivity()).showLoadingDialog();
                presenter.loadColors(true);
            } else {
                List<String> colorsList = presenter.getColors();
                ColorDialog.ColorListener listener = new ColorDialog.ColorListener() {
                    @Override
                    public void onColorSelected(@NonNull @NotNull String color) {
                        colorDialog.dismiss();
                        selectedColor = color;
                        binding.carColorIcon.setVisibility(View.GONE);
                        binding.colorImageSelected.setVisibility(View.VISIBLE);
                        // The drawable gets a hex string with exactly one leading '#': both
                        // "ff0000" and "#ff0000" become "#ff0000".
                        binding.colorImageSelected.setImageDrawable(ContextUtils.createColorDrawable('#' + color.replace("#", "")));
                        // Rechecks whether the add button can be enabled now that a color is
                        // chosen.
                        updateConfirmState(ElvetroFragment.this);
                    }

                    @Override
                    public void onClose() {
                        colorDialog.dismiss();
                    }
                };

                colorDialog = new ColorDialog();
                colorDialog.colors = colorsList;
                colorDialog.listener = listener;

                colorDialog.setCancelable(true);
                if (colorDialog != null)
                    colorDialog.show(getChildFragmentManager(), ColorDialog.class.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like showColorDialog but for makers: it loads when the list is empty and opens the
     * picker otherwise, with any exception printed and swallowed.
     */
    public void showMakerDialog() {
        List<CarMaker> makers = presenter.getCarMakers();
        try {
            if (makers.isEmpty()) {
                if(getActivity() != null) ((BaseActivity) getActivity()).showLoadingDialog();
                presenter.loadCarMakers(true);
            } else {
                List<CarMaker> makersList = presenter.getCarMakers();
                CarMakerDialog.CarMakerListener listener = new CarMakerDialog.CarMakerListener() {
                    @Override
                    public void onMakerSelected(@Nullable CarMaker maker, @Nullable String customMaker) {
                        makerDialog.dismiss();
                        binding.makerColorIcon.setVisibility(View.GONE);
                        // A null customMaker means a listed maker was picked, so its image is
                        // loaded and its id kept; otherwise the typed name is shown as text and
                        // kept as selectedMakerName.
                        if (customMaker == null) {
                            String imageUrl = maker != null && maker.attributes != null ? maker.attributes.imageUri : null;
                            binding.makerImage.setVisibility(View.VISIBLE);
                            binding.makerOtherText.setVisibility(View.GONE);
                            // A missing or empty image URL, the literal text "null", or any URL
                            // naming the default image all fall back to one fixed default image
                            // address.
                            if (imageUrl == null || imageUrl.equals("null") || imageUrl.length() == 0 || imageUrl.toLowerCase(Locale.getDefault()).contains("default-image.png"))
                                imageUrl = "https://cdn.storefront.example/system/default-image.png";
                            // Requests the image at 80 by 80 pixels, cached in memory and on disk
                            // and cropped to a circle; the listener swaps in the maker's name as
                            // text if loading fails.
                            Glide.with(ElvetroFragment.this).load(imageUrl).apply(new RequestOptions().override(80, 80)).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).apply(RequestOptions.circleCropTransform()).listener(new CarImageRequestListener(maker != null && maker.attributes != null ? maker.attributes.name : null)).into(binding.makerImage);
                            // If maker is null, both maker values end up null, so
                            // updateConfirmState keeps the add button disabled.
                            selectedMakerId = maker != null ? maker.id : null;
                            selectedMakerName = null;
                        } else {
                            binding.makerImage.setVisibility(View.GONE);
                            binding.makerOtherText.setVisibility(View.VISIBLE);
                            selectedMakerName = customMaker;
                            selectedMakerId = null;
                            binding.makerOtherText.setText(customMaker);
                        }

                        updateConfirmState(ElvetroFragment.this);
                    }

                    @Override
                    public void onClose() {
                        makerDialog.dismiss();
                    }
                };

                makerDialog = new CarMakerDialog();
                makerDialog.carMakers = makersList;
                makerDialog.listener = listener;
                makerDialog.setCancelable(true);

                // This dialog uses the activity's fragment manager, so it is skipped when the
                // fragment has no activity.
                if (getActivity() != null) {
                    if (makerDialog != null)
                        makerDialog.show(getActivity().getSupportFragmentManager(), CarMakerDialog.class.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Add is enabled only with a color and a maker, listed or typed. For example, color "ff0000"
     * with maker id "5" enables it, while a color with neither maker value leaves it disabled.
     */
    public static void updateConfirmState(ElvetroFragment fragment) {
        boolean state = ((fragment.selectedMakerId != null) || (fragment.selectedMakerName != null)) && (fragment.selectedColor != null);
        fragment.binding.addNewCar.setEnabled(state);
    }

    /**
     * Supplies the arguments bundle to NavArgsLazy; it runs when viewModel is first read, not at
     * construction.
     */
    static class FragmentArgumentsProvider implements Function0<Bundle> {

        private final ElvetroFragment fragment;

        FragmentArgumentsProvider(ElvetroFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Bundle invoke() {
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
        }
    }

    /**
     * Toolbar state on entering edit mode under MainActivity: subtitle cleared and back button
     * hidden.
     */
    static class EditCarsMainAction implements Function1<MainActivity, Unit> {
        @Override
        public Unit invoke(MainActivity mainActivity) {
            mainActivity.setToolbarSubtitle("");
            mainActivity.setToolbarBackVisibility(View.GONE);
            return null;
        }
    }

    /**
     * Sets the MainActivity toolbar title, and shows the select-car subtitle and back button only
     * when bool is true. The back button's click always toggles edit mode.
     */
    static class EditModeMainAction implements Function1<MainActivity, Unit> {

        private final boolean bool;
        private final ElvetroFragment fragment;

        EditModeMainAction(boolean z, ElvetroFragment objs) {
            bool = z;
            fragment = objs;
        }

        @Override
        public Unit invoke(MainActivity mainActivity) {
            mainActivity.setToolbarTitle(SessionCache.getInstance().getTranslation("elvetro", "Elvetro"));
            mainActivity.setToolbarSubtitle(bool ? SessionCache.getInstance().getTranslation("please_select_your_car", "Please select your car") : "");
            mainActivity.setToolbarBackVisibility(bool ? View.VISIBLE : View.GONE);
            mainActivity.setToolbarBackClickListener((View.OnClickListener) (v -> fragment.toggleEditMode()));
            return null;
        }
    }

    /**
     * NavigationActivity version of EditCarsMainAction.
     */
    static class EditCarsNavAction implements Function1<NavigationActivity, Unit> {
        @Override
        public Unit invoke(NavigationActivity navigationActivity) {
            navigationActivity.setToolbarSubtitle("");
            navigationActivity.setToolbarBackVisibility(View.GONE);
            return null;
        }
    }

    /**
     * Like EditModeMainAction for NavigationActivity, except that the title is left unchanged and
     * the subtitle is fixed English text rather than a translation.
     */
    static class EditModeNavAction implements Function1<NavigationActivity, Unit> {

        private final boolean bool;
        private final ElvetroFragment fragment;

        EditModeNavAction(boolean z, ElvetroFragment objs) {
            bool = z;
            fragment = objs;
        }

        @Override
        public Unit invoke(NavigationActivity navigationActivity) {
            navigationActivity.setToolbarSubtitle(bool ? "Please select your car" : "");
            navigationActivity.setToolbarBackVisibility(bool ? View.VISIBLE : View.GONE);
            navigationActivity.setToolbarBackClickListener((View.OnClickListener) (v -> fragment.toggleEditMode()));
            return null;
        }
    }

    /**
     * Subtitle shown on leaving edit mode under MainActivity, taken from the translations.
     */
    static class ChooseCarMainAction implements Function1<MainActivity, Unit> {
        @Override
        public Unit invoke(MainActivity mainActivity) {
            mainActivity.setToolbarSubtitle(SessionCache.getInstance().getTranslation("please_choose_your_car", "Please choose your car"));
            return null;
        }
    }

    /**
     * NavigationActivity version of ChooseCarMainAction, using fixed English text.
     */
    static class ChooseCarNavAction implements Function1<NavigationActivity, Unit> {
        @Override
        public Unit invoke(NavigationActivity navigationActivity) {
            navigationActivity.setToolbarSubtitle("Please choose your car");
            return null;
        }
    }

    /**
     * Inner class so it can reach binding; it acts only when loading fails.
     */
    private class CarImageRequestListener implements RequestListener<Drawable> {
        private final String makerName;

        CarImageRequestListener(String makerName) {
            this.makerName = makerName;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @Nullable Target<Drawable> target, boolean isFirstResource) {

            binding.makerImage.setVisibility(View.GONE);
            binding.makerOtherText.setVisibility(View.VISIBLE);

            // the listed maker stays picked, shown by its name in place of its image
            binding.makerOtherText.setText(makerName);

            // Returning false lets Glide go on with its own failure handling for the target.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, @Nullable Object model, @Nullable Target<Drawable> target, @Nullable DataSource dataSource, boolean isFirstResource) {
            // Returning false lets Glide put the loaded image into the view as usual.
            return false;
        }
    }

    /**
     * Applies the toolbar state to whichever of the two host activity types is present; each call
     * passes null for the type the activity is not.
     */
    public void setToolbarVisible(final boolean visible) {
        if (getActivity() != null) {
            ElvetroFragment parent = ElvetroFragment.this;
            NullableUtilsKt.ifNotNull(getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null, new EditModeMainAction(visible, parent));
        }

        if (getActivity() != null) {
            ElvetroFragment parent = ElvetroFragment.this;
            NullableUtilsKt.ifNotNull(getActivity() instanceof NavigationActivity ? (NavigationActivity) getActivity() : null, new EditModeNavAction(visible, parent));
        }
    }
}
