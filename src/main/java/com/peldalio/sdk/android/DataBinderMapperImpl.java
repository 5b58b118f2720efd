/*
 * Resolves data-binding classes for this module's nine layouts. A layout resource id is first
 * mapped to a private code from 1 to 9, then the root view's tag is checked against the expected
 * "layout/<name>_0" string before the matching binding class is built. Reverse lookups turn a tag
 * back into a layout id and a binding variable id into its name. Ids this module does not know
 * yield null or 0, so another mapper can handle them.
 */
package com.peldalio.sdk.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

import com.peldalio.sdk.android.databinding.ActivityPeldalioBindingImpl;
import com.peldalio.sdk.android.databinding.FragmentIntentResultBindingImpl;
import com.peldalio.sdk.android.databinding.FragmentWebviewBindingImpl;
import com.peldalio.sdk.android.databinding.ItemIconBindingImpl;
import com.peldalio.sdk.android.databinding.ItemPaymentActionBindingImpl;
import com.peldalio.sdk.android.databinding.WidgetPaymentActionsBindingImpl;
import com.peldalio.sdk.android.databinding.WidgetPaymentDetailsBindingImpl;
import com.peldalio.sdk.android.databinding.WidgetPaymentHeaderBindingImpl;
import com.peldalio.sdk.android.databinding.WidgetPaymentStatusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private codes used only in the switch below. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, and 0 therefore means "not one of our layouts".
   */
  private static final int LAYOUT_ACTIVITYMONEYHASH = 1;

  private static final int LAYOUT_FRAGMENTINTENTRESULT = 2;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 3;

  private static final int LAYOUT_ITEMICON = 4;

  private static final int LAYOUT_ITEMPAYMENTACTION = 5;

  private static final int LAYOUT_WIDGETPAYMENTACTIONS = 6;

  private static final int LAYOUT_WIDGETPAYMENTDETAILS = 7;

  private static final int LAYOUT_WIDGETPAYMENTHEADER = 8;

  private static final int LAYOUT_WIDGETPAYMENTSTATUS = 9;

  /**
   * Keyed by R.layout ids with the codes above as values. Adding a layout needs an entry here, a
   * switch case, and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_peldalio, LAYOUT_ACTIVITYMONEYHASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intent_result, LAYOUT_FRAGMENTINTENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon, LAYOUT_ITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_action, LAYOUT_ITEMPAYMENTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_payment_actions, LAYOUT_WIDGETPAYMENTACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_payment_details, LAYOUT_WIDGETPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_payment_header, LAYOUT_WIDGETPAYMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_payment_status, LAYOUT_WIDGETPAYMENTSTATUS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_icon gives 4, and an id from another module gives 0, which falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout variant the view was inflated from. An untagged view
      // cannot be matched, so this fails fast instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMONEYHASH: {
          // Compared with equals on the constant, so a tag that is not a String never matches and
          // leads to the exception below.
          if ("layout/activity_peldalio_0".equals(tag)) {
            return new ActivityPeldalioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_peldalio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTENTRESULT: {
          if ("layout/fragment_intent_result_0".equals(tag)) {
            return new FragmentIntentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intent_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICON: {
          if ("layout/item_icon_0".equals(tag)) {
            return new ItemIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTACTION: {
          if ("layout/item_payment_action_0".equals(tag)) {
            return new ItemPaymentActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_action is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTACTIONS: {
          if ("layout/widget_payment_actions_0".equals(tag)) {
            return new WidgetPaymentActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_payment_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTDETAILS: {
          if ("layout/widget_payment_details_0".equals(tag)) {
            return new WidgetPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTHEADER: {
          if ("layout/widget_payment_header_0".equals(tag)) {
            return new WidgetPaymentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_payment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTSTATUS: {
          if ("layout/widget_payment_status_0".equals(tag)) {
            return new WidgetPaymentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_payment_status is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Registers the library's base adapters mapper so that bindings can also resolve that
    // library's ids.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input, or a layout this mapper does not know, gives null. When the layout is
    // known, the first view must carry a tag.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null tags and unknown tags both give 0, the same "not found" value that
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Mirrors the ids in BR, so these names must stay in step with those constants.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "position");
    }

    private InnerBrLookup() {}
  }

  /**
   * The reverse of the tag checks in getDataBinder: each tag string maps to its R.layout id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_peldalio_0", R.layout.activity_peldalio);
      sKeys.put("layout/fragment_intent_result_0", R.layout.fragment_intent_result);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/item_icon_0", R.layout.item_icon);
      sKeys.put("layout/item_payment_action_0", R.layout.item_payment_action);
      sKeys.put("layout/widget_payment_actions_0", R.layout.widget_payment_actions);
      sKeys.put("layout/widget_payment_details_0", R.layout.widget_payment_details);
      sKeys.put("layout/widget_payment_header_0", R.layout.widget_payment_header);
      sKeys.put("layout/widget_payment_status_0", R.layout.widget_payment_status);
    }

    private InnerLayoutIdLookup() {}
  }
}
