/*
 * Holds the views of one promotion row: an image, a name, a modifier items text, a quantity, a
 * total price, a delete button, and a notes input inside its own container. It keeps only what the
 * constructor receives and has no root view field.
 */
package viewbindings;

import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class PromoItemBinding {
    public final AppCompatImageView imagePromotion;
    public final AppCompatTextView modifierItemsPromotion;
    public final AppCompatTextView namePromotion;
    public final AppCompatImageButton promotionDelete;
    public final EditText promotionNotes;
    public final LinearLayout promotionNotesContainer;
    public final AppCompatTextView promotionQuantity;
    public final AppCompatTextView totalPricePromotion;

    /**
     * Four parameters are text views, so the compiler does not catch a swap among them. The order
     * follows the field order.
     */
    public PromoItemBinding(AppCompatImageView imagePromotion, AppCompatTextView modifierItemsPromotion, AppCompatTextView namePromotion, AppCompatImageButton promotionDelete, EditText promotionNotes, LinearLayout promotionNotesContainer, AppCompatTextView promotionQuantity, AppCompatTextView totalPricePromotion) {
        this.imagePromotion = imagePromotion;
        this.modifierItemsPromotion = modifierItemsPromotion;
        this.namePromotion = namePromotion;
        this.promotionDelete = promotionDelete;
        this.promotionNotes = promotionNotes;
        this.promotionNotesContainer = promotionNotesContainer;
        this.promotionQuantity = promotionQuantity;
        this.totalPricePromotion = totalPricePromotion;
    }
}
