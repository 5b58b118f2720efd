/*
 * Holds the views of an upsell screen: a constraint layout root, a place-order button, the total,
 * total and VAT labels, the upsell list, and its title and subtitle. It only stores what its
 * constructor is given and does no lookup itself.
 */
package viewbinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class UpsellBinding {
    public final ConstraintLayout root;
    public final MaterialButton placeOrder;
    public final AppCompatTextView totalLabel;
    public final AppCompatTextView total;
    public final AppCompatTextView totalVatLabel;
    public final RecyclerView upsellList;
    public final AppCompatTextView upsellSubTitle;
    public final AppCompatTextView upsellTitle;

    /**
     * Five parameters share the text view type, so swapping two of them compiles without
     * complaint. The order must follow the field order.
     */
    public UpsellBinding(ConstraintLayout root, MaterialButton placeOrder, AppCompatTextView totalLabel, AppCompatTextView total,
            AppCompatTextView totalVatLabel, RecyclerView upsellList, AppCompatTextView upsellSubTitle, AppCompatTextView upsellTitle) {
        this.root = root;
        this.placeOrder = placeOrder;
        this.totalLabel = totalLabel;
        this.total = total;
        this.totalVatLabel = totalVatLabel;
        this.upsellList = upsellList;
        this.upsellSubTitle = upsellSubTitle;
        this.upsellTitle = upsellTitle;
    }
}
