/*
 * Binds one menu item card. inflate creates the card under a given parent without attaching it and
 * looks up each child view by id in a fixed order. It then either returns a binding holding them
 * all or throws, naming the first id it could not find. root duplicates rootView and imageFavorite
 * duplicates favoriteIcon, so each pair names one view.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bakkar.android.R;
import com.ixravel.views.SlantedTextView;

import androidx.viewbinding.ViewBindings;

public final class MenuItemBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView root;

  @NonNull
  public final AppCompatButton addToBag;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView discountIndicator;

  @NonNull
  public final FrameLayout favoriteCard;

  @NonNull
  public final RelativeLayout favoriteContainer;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final AppCompatImageView imageFavorite;

  @NonNull
  public final AppCompatImageView imageItem;

  @NonNull
  public final AppCompatTextView itemDescription;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatTextView itemPrice;

  @NonNull
  public final AppCompatTextView oldPrice;

  @NonNull
  public final SlantedTextView soldoutBadge;

  /**
   * Stores the arguments as given, with no null checks; inflate is the path that first verifies
   * each view exists.
   */
  public MenuItemBinding(@NonNull CardView rootView, @NonNull AppCompatButton addToBag,
      @NonNull ConstraintLayout container, @NonNull ImageView discountIndicator,
      @NonNull FrameLayout favoriteCard, @NonNull RelativeLayout favoriteContainer,
      @NonNull AppCompatImageView favoriteIcon, @NonNull AppCompatImageView imageItem,
      @NonNull AppCompatTextView itemDescription, @NonNull AppCompatTextView itemName,
      @NonNull AppCompatTextView itemPrice, @NonNull AppCompatTextView oldPrice,
      @NonNull SlantedTextView soldoutBadge) {
    this.rootView = rootView;
    this.root = rootView;
    this.addToBag = addToBag;
    this.container = container;
    this.discountIndicator = discountIndicator;
    this.favoriteCard = favoriteCard;
    this.favoriteContainer = favoriteContainer;
    this.favoriteIcon = favoriteIcon;
    this.imageFavorite = favoriteIcon;
    this.imageItem = imageItem;
    this.itemDescription = itemDescription;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.oldPrice = oldPrice;
    this.soldoutBadge = soldoutBadge;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent supplies layout params, but attachToRoot is false, so the caller adds the card to
    // a parent later.
    View root = inflater.inflate(R.layout.item_menu_item_new, parent, false);
    // Holds the id being looked up so that, after a break, the exception can name the view that
    // was missing.
    int id;
    // A labeled block: any failed lookup breaks out past the return to the throw below. Reaching
    // the end of the block means every view was found.
    missingId: {
      id = R.id.add_to_bag;
      // findChildViewById searches below root; a null result means no descendant with this id was
      // found.
      AppCompatButton addToBag = (AppCompatButton) ViewBindings.findChildViewById(root, id);
      if (addToBag == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.discount_indicator;
      ImageView discountIndicator = (ImageView) ViewBindings.findChildViewById(root, id);
      if (discountIndicator == null) {
        break missingId;
      }

      id = R.id.favorite_card;
      FrameLayout favoriteCard = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (favoriteCard == null) {
        break missingId;
      }

      id = R.id.favorite_container;
      RelativeLayout favoriteContainer = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      AppCompatImageView favoriteIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.image_item;
      AppCompatImageView imageItem = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.item_description;
      AppCompatTextView itemDescription = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      AppCompatTextView itemPrice = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.old_price;
      AppCompatTextView oldPrice = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (oldPrice == null) {
        break missingId;
      }

      // The last required view; if it is the only one absent, the message names the stvSoldout id.
      id = R.id.stvSoldout;
      SlantedTextView soldoutBadge = (SlantedTextView) ViewBindings.findChildViewById(root, id);
      if (soldoutBadge == null) {
        break missingId;
      }

      // root is cast to CardView only after every lookup succeeds, so a layout whose root is not a
      // CardView fails here with a ClassCastException.
      return new MenuItemBinding((CardView) root, addToBag, container, discountIndicator,
          favoriteCard, favoriteContainer, favoriteIcon, imageItem, itemDescription, itemName,
          itemPrice, oldPrice, soldoutBadge);
    }
    // getResourceName gives the full package:id/name form; for example, a missing item_price
    // yields a message ending in id/item_price.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
