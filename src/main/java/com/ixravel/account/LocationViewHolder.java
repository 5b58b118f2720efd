/*
 * Holds the views of one address row in a RecyclerView and keeps an AccountPresenter reference.
 * The constructor binds the annotated view fields from the row view, then shows or hides the
 * delete icon according to isDeletable. The holder implements AccountView. Every AccountView
 * callback has an empty body except setPresenter, which replaces the stored presenter, so a
 * presenter calling into this holder changes nothing on screen.
 */
package com.ixravel.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;

import com.ixravel.solosdk.api.models.objects.Address;

import app.address.AccountPresenter;
import app.address.AccountView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class LocationViewHolder extends RecyclerView.ViewHolder implements AccountView {
    /**
     * Set in the constructor and replaced whenever setPresenter is called.
     */
    public AccountPresenter presenter;
    /**
     * Each BindView id names the view in the row layout that ButterKnife looks up for the field
     * beneath it.
     */
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.delete)
    public ImageView delete;
    @BindView(R.id.type)
    public TextView type;
    @BindView(R.id.zip)
    public TextView zip;

    public LocationViewHolder(AccountPresenter accountPresenter, boolean isDeletable, View view) {
        super(view);
        // Must run before the next line: delete stays null until binding fills it, and binding
        // throws if the row layout lacks any of the four ids.
        ButterKnife.bind(this, view);
        // GONE removes the icon from the layout, so a non-deletable row leaves no gap where the
        // icon would be.
        this.delete.setVisibility(isDeletable ? View.VISIBLE : View.GONE);
        this.presenter = accountPresenter;
    }

    /**
     * This callback and the other empty ones below do nothing when the presenter reports loading,
     * errors, addresses or form state to this row.
     */
    @Override
    public final void showLoading(String str) {
    }

    @Override
    public final void setBalance(Double balance) {
    }

    @Override
    public final void showError(String message) {
    }

    @Override
    public final void showAddresses(ArrayList<Address> arrayList) {
    }

    @Override
    public final void onProfileUpdated() {
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void populateFields(String str, String str2, String str3, String str4, String str5) {
    }

    @Override
    public final void logEvent(String str, HashMap<String, String> hashMap, String str2, double d) {
    }

    @Override
    public final void showInfo(String message) {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void setupTranslations() {
    }

    @Override
    public final void setupFonts() {
    }

    @Override
    public final void setPresenter(Object obj) {
        // A non-AccountPresenter argument throws ClassCastException, while null passes the cast
        // and clears the presenter.
        this.presenter = (AccountPresenter) obj;
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
    }

    @Override
    public final void showAccountDialog() {
    }

    @Override
    public final void showNewPasswordError(String str) {
    }

    @Override
    public final void showConfirmPasswordError(String str) {
    }

    @Override
    public final void showEmailError(String str) {
    }

    @Override
    public final void showPhoneNumberError(String str) {
    }

    @Override
    public final void showFirstNameError(String str) {
    }

    @Override
    public final void showLastNameError(String str) {
    }

    @Override
    public final void hideAddresses() {
    }

    @Override
    public final void showDateOfBirthPicker(Date date, String str) {
    }
}
