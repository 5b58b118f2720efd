/*
 * Groups references for a large screen layout with forms, lists, cards, a nested search bar and
 * two Lottie animations. There is no inflate or bind method and no root field. The caller finds
 * every view, and the constructor stores each argument in a field in order. Most fields take an
 * argument with a different name, so callers read views through the field names listed here.
 */
package app.viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ScreenBinding {
  @NonNull
  public final MaterialButton submitButton;

  /**
   * Set from titleTextOne. subtitleText takes titleTextTwo and descriptionText takes
   * titleTextThree.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CardView avatarCard;

  /**
   * Set from rowCountry; tagRow below comes from layoutRow.
   */
  @NonNull
  public final LinearLayout statsRow;

  @NonNull
  public final LinearLayout tagRow;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * Set from countTextTwo.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final CardView summaryCard;

  /**
   * Set from viewRule, and separator from viewSeparator; both are plain Views.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View separator;

  /**
   * Set from qtTextOne; totalText takes priceTextOne.
   */
  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * Set from rowPhoneTwo.
   */
  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Set from the container argument. formLayout takes container2 and overlayFrame takes
   * container3.
   */
  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final AppCompatTextView infoText;

  /**
   * Set from footerThree, while footer takes footerTwo.
   */
  @NonNull
  public final ConstraintLayout detailsLayout;

  /**
   * The second CircleImageView, from avatarCircle; avatar holds imageAvatar.
   */
  @NonNull
  public final CircleImageView thumbnail;

  @NonNull
  public final TextView addressText;

  /**
   * Set from labelPhone.
   */
  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayout formLayout;

  /**
   * Set from infoTextThree; helperText takes textAlert.
   */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final CardView inputCard;

  /**
   * Set from priceTextTwo. hintText takes textPrice, captionText takes phoneTextTwo and linkText
   * takes qtTextTwo.
   */
  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final AppCompatTextView linkText;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Set from infoTextFour.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatEditText searchField;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * A nested SearchBarBinding built by the caller, separate from the searchField view above.
   */
  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final CardView filterCard;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Set from recyclerSecondary, while itemList takes recyclerPrimary.
   */
  @NonNull
  public final RecyclerView gridList;

  /**
   * Set from qtTextThree. filterText takes nameTextTwo, rankText takes textRankTwo and levelText
   * takes countTextThree.
   */
  @NonNull
  public final AppCompatTextView sortText;

  @NonNull
  public final AppCompatTextView filterText;

  @NonNull
  public final AppCompatTextView rankText;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final CardView rewardCard;

  /**
   * Set from nameTextThree; endText takes textPhoneThree.
   */
  @NonNull
  public final AppCompatTextView startText;

  @NonNull
  public final AppCompatTextView endText;

  /**
   * The second Lottie view, from anim2; animation holds the one from anim.
   */
  @NonNull
  public final LottieAnimationView loader;

  /**
   * Set from infoTextFive; noteText takes textRankThree.
   */
  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final CardView actionCard;

  /**
   * The 58 arguments are matched only by position, and many share a type such as AppCompatTextView
   * or TextView. Inserting or reordering a parameter therefore still compiles but shifts views
   * between fields of the same type.
   */
  public ScreenBinding(@NonNull MaterialButton buttonOne, @NonNull AppCompatTextView titleTextOne,
      @NonNull ConstraintLayout headerLayout, @NonNull AppCompatTextView titleTextTwo,
      @NonNull RecyclerView recyclerPrimary, @NonNull TextView textEmpty,
      @NonNull CircleImageView imageAvatar, @NonNull CardView cardMedia, @NonNull LinearLayout rowCountry,
      @NonNull LinearLayout layoutRow, @NonNull AppCompatTextView countTextOne,
      @NonNull TextView countTextTwo, @NonNull CardView cardInfo, @NonNull View viewRule,
      @NonNull View viewSeparator, @NonNull AppCompatTextView qtTextOne,
      @NonNull ConstraintLayout footerTwo, @NonNull AppCompatTextView priceTextOne,
      @NonNull LottieAnimationView anim, @NonNull LinearLayout rowPhoneTwo,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView textRate,
      @NonNull MaterialButton buttonTwo, @NonNull FrameLayout container,
      @NonNull AppCompatTextView infoTextTwo, @NonNull ConstraintLayout footerThree,
      @NonNull CircleImageView avatarCircle, @NonNull TextView textAddress,
      @NonNull TextView labelPhone, @NonNull LinearLayout container2,
      @NonNull TextView infoTextThree, @NonNull TextView textAlert,
      @NonNull EditText fieldText, @NonNull CardView cardInput,
      @NonNull AppCompatTextView priceTextTwo, @NonNull TextView textPrice,
      @NonNull TextView phoneTextTwo, @NonNull AppCompatTextView qtTextTwo,
      @NonNull MaterialButton buttonThree, @NonNull TextView infoTextFour,
      @NonNull AppCompatEditText fieldSearch, @NonNull AppCompatTextView titleTextThree,
      @NonNull SearchBarBinding topSearch, @NonNull CardView cardFilters,
      @NonNull FrameLayout container3, @NonNull ImageView imageBadge,
      @NonNull RecyclerView recyclerSecondary, @NonNull AppCompatTextView qtTextThree,
      @NonNull AppCompatTextView nameTextTwo, @NonNull AppCompatTextView textRankTwo,
      @NonNull AppCompatTextView countTextThree, @NonNull CardView cardReward,
      @NonNull AppCompatTextView nameTextThree, @NonNull AppCompatTextView textPhoneThree,
      @NonNull LottieAnimationView anim2, @NonNull AppCompatTextView infoTextFive,
      @NonNull AppCompatTextView textRankThree, @NonNull CardView cardActions) {
    this.submitButton = buttonOne;
    this.titleText = titleTextOne;
    this.header = headerLayout;
    this.subtitleText = titleTextTwo;
    this.itemList = recyclerPrimary;
    this.emptyText = textEmpty;
    this.avatar = imageAvatar;
    this.avatarCard = cardMedia;
    this.statsRow = rowCountry;
    this.tagRow = layoutRow;
    this.countText = countTextOne;
    this.dateText = countTextTwo;
    this.summaryCard = cardInfo;
    this.divider = viewRule;
    this.separator = viewSeparator;
    this.priceText = qtTextOne;
    this.footer = footerTwo;
    this.totalText = priceTextOne;
    this.animation = anim;
    this.actionRow = rowPhoneTwo;
    this.nameText = nameText;
    this.ratingText = textRate;
    this.secondaryButton = buttonTwo;
    this.bannerFrame = container;
    this.infoText = infoTextTwo;
    this.detailsLayout = footerThree;
    this.thumbnail = avatarCircle;
    this.addressText = textAddress;
    this.phoneText = labelPhone;
    this.formLayout = container2;
    this.errorText = infoTextThree;
    this.helperText = textAlert;
    this.inputField = fieldText;
    this.inputCard = cardInput;
    this.labelText = priceTextTwo;
    this.hintText = textPrice;
    this.captionText = phoneTextTwo;
    this.linkText = qtTextTwo;
    this.cancelButton = buttonThree;
    this.statusText = infoTextFour;
    this.searchField = fieldSearch;
    this.descriptionText = titleTextThree;
    this.searchBar = topSearch;
    this.filterCard = cardFilters;
    this.overlayFrame = container3;
    this.badgeImage = imageBadge;
    this.gridList = recyclerSecondary;
    this.sortText = qtTextThree;
    this.filterText = nameTextTwo;
    this.rankText = textRankTwo;
    this.levelText = countTextThree;
    this.rewardCard = cardReward;
    this.startText = nameTextThree;
    this.endText = textPhoneThree;
    this.loader = anim2;
    this.footerText = infoTextFive;
    this.noteText = textRankThree;
    this.actionCard = cardActions;
  }
}
