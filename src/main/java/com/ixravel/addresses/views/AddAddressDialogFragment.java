/*
 * Shows a dialog that collects a phone number, an address label and a note, and hands them to an
 * OnSubmitListener when the user submits. The presenter is created in onCreate and started in
 * onViewCreated, while the view fields exist only after ButterKnife binds them in onCreateView.
 * setupViews fills the fields from the edited address, or from the signed-in customer when no
 * address is set. It also wires live phone formatting, the label popup, the keyboard Done action
 * and the submit button.
 */
package com.ixravel.addresses.views;

import android.support.v4.media.TranslationHelper;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import helpers.ActivityHelper;

import com.bakkar.android.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.ixravel.solosdk.api.models.objects.Address;

import addresses.AddressesPresenter;
import addresses.AddressesView;
import addresses.AddressesPresenterImpl;

import androidx.appcompat.view.SupportMenuInflater;

import java.util.ArrayList;

import app.core.SessionStore;
import app.core.SessionCache;
import app.core.StringUtils2;

import ui.BaseDialogFragment;

import fonts.FontManager;


import androidx.core.content.ContextCompat;

import spans.TypefaceSpan;

public class AddAddressDialogFragment extends BaseDialogFragment implements AddressesView {

    /**
     * Built in onCreate with this fragment as its view, and replaceable through setPresenter.
     */
    public AddressesPresenter presenter;
    /**
     * Null means a new address, so setupViews fills the fields from the session customer. A
     * non-null value fills them from this address's attributes.
     */
    public Address address = null;

    @BindView(R.id.phone_number)
    public TextInputEditText phoneNumber;
    @BindView(R.id.note)
    public TextInputEditText note;
    @BindView(R.id.label_container)
    public MaterialCardView labelContainer;
    @BindView(R.id.label)
    public TextView label;
    @BindView(R.id.submit)
    public TextView submit;

    /**
     * Receives the dialog together with the phone number with any plus sign stripped and then
     * normalized, the label text as shown, and the trimmed note.
     */
    public interface OnSubmitListener {
        void onSubmit(Dialog dialog, String phone, String label, String note);
    }

    public OnSubmitListener listener;

    /**
     * The listener is stored only in a field, and the address is left null, so the dialog opens in
     * new-address mode.
     */
    public static AddAddressDialogFragment newInstance(OnSubmitListener listener) {
        AddAddressDialogFragment f = new AddAddressDialogFragment();
        f.listener = listener;
        f.address = null;
        return f;
    }

    @Override
    public void setupTranslations() {
        // Hints come from translation keys, so the label's hint and its default text both use the
        // "home" key.
        phoneNumber.setHint(SessionCache.getInstance().translate("enter_phone_number_caps"));
        label.setHint(SessionCache.getInstance().translate("home"));
        note.setHint(SessionCache.getInstance().translate("landmark_other_infos"));
        TranslationHelper.setTranslatedText("submit", submit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AddressesPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_add_address, container, false);
        // Binding fills the @BindView fields, and every setup method that touches them relies on
        // it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Started only after the view exists, so that any view callbacks it triggers find bound
        // widgets.
        presenter.start();
    }

    @Override
    public void setPresenter(Object presenter) {
        // Any object passed here must be an AddressesPresenter, or the cast throws
        // ClassCastException.
        this.presenter = (AddressesPresenter) presenter;
    }

    @Override
    public void setupFonts() {
        phoneNumber.setTypeface(FontManager.getTextTypeface());
        label.setTypeface(FontManager.getTextTypeface());
        note.setTypeface(FontManager.getTextTypeface());
        submit.setTypeface(FontManager.getButtonTypeface());
    }

    @Override
    public void setupViews() {
        // The fields are cleared first because the values below are added with append(), which
        // also leaves the cursor at the end.
        phoneNumber.setText("");
        note.setText("");

        if (address != null) {
            phoneNumber.append(StringUtils2.formatNumber(address.getAttributes().getTelephone()));
            String _label = address.getAttributes().getLabel();
            // A stored label is matched without regard to case against its English and Arabic
            // forms, then shown in the current translation. For example, "HOME" is shown as the
            // "home" translation, and any unmatched label, such as "Gym", becomes "other".
            if (_label.equalsIgnoreCase("Home") // english
                    || _label.equalsIgnoreCase("الصفحة الرئيسية")) { // arabic
                label.setText(SessionCache.getInstance().translate("home"));
            } else if (_label.equalsIgnoreCase("Work") // english
                    || _label.equalsIgnoreCase("عمل")) { // arabic
                label.setText(SessionCache.getInstance().translate("work"));
            } else {
                label.setText(SessionCache.getInstance().translate("other"));
            }
            note.append(address.getAttributes().getInstructions());
        } else {

            // With no customer in the session, the phone and note stay empty and the label keeps
            // only its hint.
            if (SessionStore.getInstance().hasCustomer()) {
                label.setText(SessionCache.getInstance().translate("home"));

                // For this one concept key, the mobile's first character is replaced by the
                // concept's dialing code. For example, a mobile of "0501234567" with a dialing
                // code of "+966" gives "+966501234567" before formatting.
                if (ActivityHelper.getConceptKey().equalsIgnoreCase("SeBwUS2G9SEnkwty")) {
                    phoneNumber.append(StringUtils2.formatNumber(SessionCache.getInstance().getConcept().getDialingCode() + SessionStore.getInstance().getCustomer().getAttributes().getMobile().substring(1)));

                } else {
                    phoneNumber.append(StringUtils2.formatNumber(SessionStore.getInstance().getCustomer().getAttributes().getMobile()));
                }

                note.setText("");
            }
        }

        // reformat the number while it is typed, without re-triggering this watcher
        TextWatcher tw = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // setText would fire afterTextChanged again, so the watcher removes itself first
                // to avoid endless recursion and adds itself back after.
                phoneNumber.removeTextChangedListener(this);

                phoneNumber.setText(StringUtils2.formatNumber(phoneNumber.getText().toString()));
                // setText resets the cursor, so it is moved to the end of the reformatted text to
                // let typing continue there.
                phoneNumber.setSelection(phoneNumber.getText().length());

                phoneNumber.addTextChangedListener(this);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        phoneNumber.addTextChangedListener(tw);

        labelContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchored to the card, so the menu opens next to the label.
                PopupMenu popup = new PopupMenu(getActivity(), labelContainer);

                SupportMenuInflater inflater = new SupportMenuInflater(getActivity());
                inflater.inflate(R.menu.address_label, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The chosen title, which is already translated below, becomes the label
                        // text that is later passed to onSubmit.
                        label.setText(item.getTitle());
                        return true;
                    }
                });

                popup.show();

                // The menu resource's titles are replaced by position: item 0 becomes "home", item
                // 1 becomes "work" and every later item becomes "other", which matches the labels
                // setupViews recognizes.
                MenuBuilder popupMenu = (MenuBuilder) popup.getMenu();
                for (int i = 0; i < popupMenu.size(); i++) {
                    MenuItem _item = popupMenu.getItem(i);
                    switch (i){
                        case 0:
                            _item.setTitle(SessionCache.getInstance().translate("home"));
                            break;
                        case 1:
                            _item.setTitle(SessionCache.getInstance().translate("work"));
                            break;
                            default:
                                _item.setTitle(SessionCache.getInstance().translate("other"));
                    }

                    Typeface tf = FontManager.getTextTypeface();
                    SpannableString str = new SpannableString(_item.getTitle());
                    // The span covers the whole title, giving each item the text typeface and the
                    // primary text color.
                    str.setSpan(new TypefaceSpan(tf, ContextCompat.getColor(getActivity(), R.color.primary_text)), 0, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    _item.setTitle(str);
                }
            }
        });

        // listen for keyboard key
        note.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled. Returning false for any other action leaves it
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submit.performClick();

                    // close keyboard
                    InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(note.getWindowToken(), 0);

                    return true;
                }
                return false;
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs. The values read from the
                // fields after that are those on screen at the moment of the click.
                getDialog().dismiss();

                // The phone number is trimmed and every "+" is removed before normalizing, so
                // "+966 50" reaches normalizeNumber as "966 50".
                listener.onSubmit(getDialog(), StringUtils2.normalizeNumber(phoneNumber.getText().toString().trim().replace("+", "")), label.getText().toString(), note.getText().toString().trim());
            }
        });
    }

    /**
     * Like the other AddressesView callbacks down to onLocationChanged, this is a no-op, so this
     * dialog ignores the presenter's results.
     */
    @Override
    public void onAddressSaved(Address address) {

    }

    @Override
    public void onStateSelected(int state_id) {

    }

    @Override
    public void onCitySelected(int city_id) {

    }

    @Override
    public void onAreaSelected(int area_id) {

    }

    @Override
    public void onRegionSelected(int region_id) {

    }

    @Override
    public void onAddressesLoaded(ArrayList<Address> addressesS, ArrayList<Address> external, ArrayList<Address> office) {

    }

    @Override
    public void onPredictionsLoaded(ArrayList<AutocompletePrediction> predictions) {

    }

    @Override
    public void onPlaceSelected(Place place) {

    }

    @Override
    public void onPlaceAddressFound(Place place, Address address) {

    }

    @Override
    public void onPlaceGeocoded(Place place, android.location.Address address) {

    }

    @Override
    public void onErrorMessage(String message) {

    }

    /**
     * A location update changes nothing here, and the fields keep whatever the user typed.
     */
    @Override
    public void onLocationChanged(LatLng coordinates) {

    }
}
