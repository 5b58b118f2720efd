/*
 * Holds typed references to the views of the order-type layout so callers don't repeat lookups.
 * You can build it from an already inflated FrameLayout, or call inflate, which builds the layout
 * and then runs the same constructor. The constructor resolves every field once, by id, beneath
 * root. The included elvetro_order_type view is wrapped in its own ElvetroOrderTypeBinding.
 * Because the fields are final, the binding reflects the view tree as it stood at construction.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import com.bakkar.android.R;

public final class OrderTypeBinding {
  /**
   * The layout's top view; every other field is looked up beneath it.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final FloatingActionButton location;

  @NonNull
  public final LinearLayout typesContainer;

  @NonNull
  public final LinearLayout orderTypeContainer;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final TextView orderTypeLabel;

  @NonNull
  public final TextView orderTypeLocation;

  @NonNull
  public final LinearLayout orderTypeNoteContainer;

  @NonNull
  public final TextView orderTypeNoteLabel;

  @NonNull
  public final TextView orderTypeNote;

  @NonNull
  public final LinearLayout nonElvetroLayout;

  @NonNull
  public final LinearLayout elvetroContainer;

  @NonNull
  public final TextView elvetroLabel;

  @NonNull
  public final MaterialButton elvetroCancel;

  @NonNull
  public final MaterialButton elvetroProceed;

  @NonNull
  public final LinearLayout elvetroLayout;

  @NonNull
  public final LinearLayout emptyAddresses;

  @NonNull
  public final TextView emptyAddressesTitle;

  @NonNull
  public final TextView emptyAddressesSubtitle;

  @NonNull
  public final TextView emptyAddressesMessage;

  @NonNull
  public final MaterialButton emptyAdd;

  @NonNull
  public final ProgressBar addressesShimmer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView bookmarkedAddressesLabel;

  @NonNull
  public final RecyclerView bookmarkedAddressesRecyclerView;

  @NonNull
  public final TextView otherAddressesLabel;

  @NonNull
  public final RecyclerView otherAddressesRecyclerView;

  @NonNull
  public final MaterialButton add;

  @NonNull
  public final RecyclerView storesRecyclerView;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final ElvetroOrderTypeBinding elvetroOrderType;

  public OrderTypeBinding(@NonNull FrameLayout root) {
    this.root = root;
    this.slidingPanel = root.findViewById(R.id.sliding_panel);
    this.location = root.findViewById(R.id.location);
    this.typesContainer = root.findViewById(R.id.types_container);
    this.orderTypeContainer = root.findViewById(R.id.order_type_container);
    this.deliveryContainer = root.findViewById(R.id.delivery_container);
    this.orderTypeLabel = root.findViewById(R.id.order_type_label);
    this.orderTypeLocation = root.findViewById(R.id.order_type_location);
    this.orderTypeNoteContainer = root.findViewById(R.id.order_type_note_container);
    this.orderTypeNoteLabel = root.findViewById(R.id.order_type_note_label);
    this.orderTypeNote = root.findViewById(R.id.order_type_note);
    this.nonElvetroLayout = root.findViewById(R.id.non_elvetro_layout);
    this.elvetroContainer = root.findViewById(R.id.elvetro_container);
    this.elvetroLabel = root.findViewById(R.id.elvetro_label);
    this.elvetroCancel = root.findViewById(R.id.elvetro_cancel);
    this.elvetroProceed = root.findViewById(R.id.elvetro_proceed);
    this.elvetroLayout = root.findViewById(R.id.elvetro_layout);
    this.emptyAddresses = root.findViewById(R.id.empty_addresses);
    this.emptyAddressesTitle = root.findViewById(R.id.empty_addresses_title);
    this.emptyAddressesSubtitle = root.findViewById(R.id.empty_addresses_subtitle);
    this.emptyAddressesMessage = root.findViewById(R.id.empty_addresses_message);
    this.emptyAdd = root.findViewById(R.id.empty_add);
    this.addressesShimmer = root.findViewById(R.id.addresses_shimmer);
    this.nestedScrollView = root.findViewById(R.id.nested_scroll_view);
    this.bookmarkedAddressesLabel = root.findViewById(R.id.bookmarked_addresses_label);
    this.bookmarkedAddressesRecyclerView = root.findViewById(R.id.bookmarked_addresses_recycler_view);
    this.otherAddressesLabel = root.findViewById(R.id.other_addresses_label);
    this.otherAddressesRecyclerView = root.findViewById(R.id.other_addresses_recycler_view);
    this.add = root.findViewById(R.id.add);
    this.storesRecyclerView = root.findViewById(R.id.stores_recycler_view);
    this.confirm = root.findViewById(R.id.confirm);
    // The include is bound by handing its root view to ElvetroOrderTypeBinding.bind, so its
    // children are reached through elvetroOrderType rather than through fields of this class.
    this.elvetroOrderType = ElvetroOrderTypeBinding.bind(root.findViewById(R.id.elvetro_order_type));
  }

  /**
   * Builds a fresh view tree on each call and returns a new binding over it.
   */
  @NonNull
  public static OrderTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false, so parent only supplies layout params.
    // Attaching happens separately below, and the binding is built the same way in both cases.
    View root = inflater.inflate(R.layout.fragment_order_type, parent, false);
    // When attaching is requested, the view is added to parent as its last child, so parent must
    // be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast assumes the root element of fragment_order_type is a FrameLayout; any other root
    // type throws ClassCastException here.
    return new OrderTypeBinding((FrameLayout) root);
  }
}
