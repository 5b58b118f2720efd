/*
 * Binds the shared toolbar layout. bind takes a Toolbar root, looks up each required child by id
 * in a fixed order, and either builds the binding or throws, naming the first missing id. Several
 * fields are second names for one view: back for backButton, badge and notificationBadge for
 * notifCounter, and footer for closeButton. Changing a view through one name therefore changes
 * what the other shows.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ToolbarLayoutBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ConstraintLayout cartLayout;

  @NonNull
  public final AppCompatImageView cartIcon;

  @NonNull
  public final TextView cartQuantity;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton customActionButton;

  @NonNull
  public final AppCompatImageButton menuButton;

  @NonNull
  public final ConstraintLayout notifLayout;

  @NonNull
  public final TextView notifCounter;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final AppCompatImageView notifIcon;

  @NonNull
  public final ConstraintLayout scheduleLayout;

  @NonNull
  public final AppCompatImageView scheduleIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topLogo;

  @NonNull
  public final TextView viewOnlyLabel;

  @NonNull
  public final LinearLayout viewOnlyLayout;

  @NonNull
  public final ConstraintLayout whatsappLayout;

  /**
   * From here down, every field repeats a view already held above; the constructor shows which
   * one.
   */
  @NonNull
  public final MaterialButton back;

  @NonNull
  public final ConstraintLayout cart;

  @NonNull
  public final ConstraintLayout notif;

  @NonNull
  public final AppCompatImageView notifIndicator;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout schedule;

  @NonNull
  public final ConstraintLayout chat;

  @NonNull
  public final ConstraintLayout whatsapp;

  @NonNull
  public final MaterialButton footer;

  /**
   * Returns the toolbar, which is the rootView passed to bind itself, not a child found in it.
   */
  @NonNull
  public Toolbar getRoot() {
    return toolbar;
  }

  /**
   * Fills 32 fields from 20 arguments, the extra 12 being aliases. No argument is null-checked, so
   * only bind guarantees that the views exist.
   */
  public ToolbarLayoutBinding(@NonNull Toolbar toolbar, @NonNull MaterialButton actionButton,
      @NonNull MaterialButton backButton, @NonNull ConstraintLayout cartLayout,
      @NonNull AppCompatImageView cartIcon, @NonNull TextView cartQuantity,
      @NonNull ConstraintLayout chatLayout, @NonNull MaterialButton closeButton,
      @NonNull MaterialButton customActionButton, @NonNull AppCompatImageButton menuButton,
      @NonNull ConstraintLayout notifLayout, @NonNull TextView notifCounter,
      @NonNull AppCompatImageView notifIcon, @NonNull ConstraintLayout scheduleLayout,
      @NonNull AppCompatImageView scheduleIcon, @NonNull TextView titleText,
      @NonNull ImageView topLogo, @NonNull TextView viewOnlyLabel,
      @NonNull LinearLayout viewOnlyLayout, @NonNull ConstraintLayout whatsappLayout) {
    this.toolbar = toolbar;
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.cartLayout = cartLayout;
    this.cartIcon = cartIcon;
    this.cartQuantity = cartQuantity;
    this.chatLayout = chatLayout;
    this.closeButton = closeButton;
    this.customActionButton = customActionButton;
    this.menuButton = menuButton;
    this.notifLayout = notifLayout;
    this.notifCounter = notifCounter;
    // notifCounter feeds three fields: notifCounter, notificationBadge and badge.
    this.notificationBadge = notifCounter;
    this.notifIcon = notifIcon;
    this.scheduleLayout = scheduleLayout;
    this.scheduleIcon = scheduleIcon;
    this.titleText = titleText;
    this.topLogo = topLogo;
    this.viewOnlyLabel = viewOnlyLabel;
    this.viewOnlyLayout = viewOnlyLayout;
    this.whatsappLayout = whatsappLayout;
    this.back = backButton;
    this.cart = cartLayout;
    this.notif = notifLayout;
    this.notifIndicator = notifIcon;
    this.badge = notifCounter;
    this.title = titleText;
    this.logo = topLogo;
    this.schedule = scheduleLayout;
    this.chat = chatLayout;
    this.whatsapp = whatsappLayout;
    this.footer = closeButton;
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id in progress so that the throw after the block can name it.
    int id;
    // Each failed lookup breaks out of this block to the throw; only a run in which every view is
    // present reaches the return.
    missingId: {
      id = R.id.action;
      // findChildViewById looks below rootView; null means no descendant carries this id.
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.back;
      MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cart;
      ConstraintLayout cartLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cart_icon;
      AppCompatImageView cartIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.cart_quantity;
      TextView cartQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartQuantity == null) {
        break missingId;
      }

      id = R.id.chat;
      ConstraintLayout chatLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      // The chat icon is required: if it is absent, bind throws here.
      id = R.id.chat_icon;
      AppCompatImageView chatIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.close;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.custom_action;
      MaterialButton customActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (customActionButton == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageButton menuButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.notif;
      ConstraintLayout notifLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (notifLayout == null) {
        break missingId;
      }

      id = R.id.notif_counter;
      TextView notifCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notifCounter == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      AppCompatImageView notifIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (notifIcon == null) {
        break missingId;
      }

      id = R.id.schedule;
      ConstraintLayout scheduleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.schedule_icon;
      AppCompatImageView scheduleIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleIcon == null) {
        break missingId;
      }

      // This id comes from org.koin.android.R rather than the app's R class, so the title view
      // must carry the id that class defines.
      id = org.koin.android.R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast happens only after the title lookup. A rootView that is not a Toolbar fails here
      // with a ClassCastException, but only when all earlier lookups succeed; otherwise the
      // missing-id exception comes first.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.topLogo;
      ImageView topLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      id = R.id.viewOnlyLabel;
      TextView viewOnlyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyLabel == null) {
        break missingId;
      }

      id = R.id.viewOnlyLayout;
      LinearLayout viewOnlyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyLayout == null) {
        break missingId;
      }

      // The last check. Lookups stop at the first failure, so a layout missing both whatsapp and
      // cart reports only cart.
      id = R.id.whatsapp;
      ConstraintLayout whatsappLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly; many arguments share types, so a
      // swap would still compile.
      return new ToolbarLayoutBinding(toolbar, actionButton, backButton, cartLayout, cartIcon,
          cartQuantity, chatLayout, closeButton, customActionButton, menuButton, notifLayout,
          notifCounter, notifIcon, scheduleLayout, scheduleIcon, titleText, topLogo,
          viewOnlyLabel, viewOnlyLayout, whatsappLayout);
    }
    // getResourceName returns the package:id/name form, so a missing notif_counter gives a message
    // ending in id/notif_counter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
