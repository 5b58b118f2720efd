/*
 * Binds the main drawer layout: bind looks up 28 required children by id, fails with the resource
 * name of the first one absent, and hands the found views to the constructor, which assigns them
 * by array index. The ids array order and the constructor's indexes are the only link between an
 * id and its field, so both must change together. Several fields alias one object: root and
 * drawerLayout share the root view, and toolbarLayout, toolbar and toolbarBinding share one
 * ToolbarLayoutBinding.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.bakkar.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainBinding {
  @NonNull
  public final DrawerLayout root;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ToolbarLayoutBinding toolbarBinding;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final TextView drawerSignIn;

  @NonNull
  public final TextView drawerRegister;

  @NonNull
  public final TextView drawerAccount;

  @NonNull
  public final TextView drawerMenu;

  @NonNull
  public final TextView drawerPromotions;

  @NonNull
  public final TextView drawerFavorites;

  @NonNull
  public final TextView drawerLoyalty;

  @NonNull
  public final TextView drawerNotifications;

  @NonNull
  public final TextView drawerFeedback;

  @NonNull
  public final TextView drawerCallCenter;

  @NonNull
  public final TextView drawerWhatsapp;

  @NonNull
  public final TextView drawerShare;

  @NonNull
  public final TextView drawerLanguageEn;

  @NonNull
  public final TextView drawerLanguageAr;

  @NonNull
  public final TextView drawerFacebook;

  @NonNull
  public final TextView drawerTwitter;

  @NonNull
  public final TextView drawerInstagram;

  @NonNull
  public final TextView drawerYoutube;

  @NonNull
  public final TextView drawerWebsite;

  @NonNull
  public final TextView drawerGuest;

  @NonNull
  public final TextView drawerCountries;

  @NonNull
  public final TextView drawerConcepts;

  @NonNull
  public final TextView drawerSubscriptions;

  @NonNull
  public final TextView drawerCalories;

  /**
   * views must hold 28 entries in the order of the ids array in bind: index 0 is the app bar, 1
   * the toolbar layout, 2 the bottom navigation, 3 the overlay, and 4 to 27 the drawer_ views.
   */
  private MainBinding(@NonNull DrawerLayout rootView, @NonNull View[] views) {
    this.root = rootView;
    this.drawerLayout = rootView;
    this.appBarLayout = (AppBarLayout) views[0];
    // The toolbar layout is wrapped in its own binding instead of being kept as a plain View.
    this.toolbarLayout = ToolbarLayoutBinding.bind(views[1]);
    // Both alias fields point at the same ToolbarLayoutBinding, so all three names reach the same
    // views.
    this.toolbar = this.toolbarLayout;
    this.toolbarBinding = this.toolbarLayout;
    this.bottomNavigation = (BottomNavigationView) views[2];
    this.overlayLayout = (ConstraintLayout) views[3];
    // Trace: ids[4] is R.id.drawer_sign_in, so views[4] holds that view and it lands in
    // drawerSignIn.
    this.drawerSignIn = (TextView) views[4];
    this.drawerRegister = (TextView) views[5];
    this.drawerAccount = (TextView) views[6];
    this.drawerMenu = (TextView) views[7];
    this.drawerPromotions = (TextView) views[8];
    this.drawerFavorites = (TextView) views[9];
    this.drawerLoyalty = (TextView) views[10];
    this.drawerNotifications = (TextView) views[11];
    this.drawerFeedback = (TextView) views[12];
    this.drawerCallCenter = (TextView) views[13];
    this.drawerWhatsapp = (TextView) views[14];
    this.drawerShare = (TextView) views[15];
    this.drawerLanguageEn = (TextView) views[16];
    this.drawerLanguageAr = (TextView) views[17];
    this.drawerFacebook = (TextView) views[18];
    this.drawerTwitter = (TextView) views[19];
    this.drawerInstagram = (TextView) views[20];
    this.drawerYoutube = (TextView) views[21];
    this.drawerWebsite = (TextView) views[22];
    this.drawerGuest = (TextView) views[23];
    this.drawerCountries = (TextView) views[24];
    this.drawerConcepts = (TextView) views[25];
    this.drawerSubscriptions = (TextView) views[26];
    this.drawerCalories = (TextView) views[27];
  }

  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no container's layout params are applied
    // to the root.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Inserting an id in the middle shifts every later index the constructor reads; appending at
    // the end and reading views[28] keeps the existing fields intact.
    int[] ids = {R.id.app_bar_layout, R.id.toolbar_layout, R.id.bottom_navigation, R.id.overlay,
        R.id.drawer_sign_in, R.id.drawer_register, R.id.drawer_account, R.id.drawer_menu, R.id.drawer_promotions,
        R.id.drawer_favorites, R.id.drawer_loyalty, R.id.drawer_notifications, R.id.drawer_feedback,
        R.id.drawer_call_center, R.id.drawer_whatsapp, R.id.drawer_share, R.id.drawer_language_en,
        R.id.drawer_language_ar, R.id.drawer_facebook, R.id.drawer_twitter, R.id.drawer_instagram,
        R.id.drawer_youtube, R.id.drawer_website, R.id.drawer_guest, R.id.drawer_countries, R.id.drawer_concepts,
        R.id.drawer_subscriptions, R.id.drawer_calories};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // ViewBindings.findChildViewById returns null when no child has this id.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        // Stops at the first absent id, so later ids are not checked; the message gives that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // rootView must itself be a DrawerLayout, or this cast throws ClassCastException.
    return new MainBinding((DrawerLayout) rootView, views);
  }
}
