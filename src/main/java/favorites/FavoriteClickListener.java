/*
 * A single listener class serves several click actions. The constructor stores an untyped target
 * and payload, and onClick casts them back according to type. A caller must pair each type with
 * the right objects, or the cast throws ClassCastException on click.
 */
package favorites;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import app.tracking.ClickTracker;

import com.ixravel.base.BaseActivity;
import com.ixravel.favorites.FavoriteViewHolder;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.OrderType;

// type selects the action: 0 removes a favorite, 1 picks an order type, otherwise a tracked button click
public final class FavoriteClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * For example, type 0 needs a FavoriteViewHolder and a Favorite, type 1 an OrderTypeFragment
     * and an OrderType, and any other type a Button and an optional listener.
     */
    public FavoriteClickListener(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object targetValue = this.target;
        Object payloadValue = this.payload;
        switch (this.type) {
            case 0:
                FavoriteViewHolder holder = (FavoriteViewHolder) targetValue;
                Favorite favorite = (Favorite) payloadValue;
                int holderValue = FavoriteViewHolder.DEFAULT_VALUE;
                BaseActivity baseActivity = (BaseActivity) holder.itemView.getContext();
                // The loading dialog and the greyed icon appear at once; the presenter's
                // removeFavorite then sends the request and reports the outcome.
                baseActivity.showLoadingDialog();
                holder.favoriteIcon.setColorFilter(Color.parseColor("#DEDEDE"));
                holder.presenter.removeFavorite(favorite);
                return;
            case 1:
                OrderTypeFragment fragment = (OrderTypeFragment) targetValue;
                OrderType orderType = (OrderType) payloadValue;
                int fragmentValue = OrderTypeFragment.DEFAULT_VALUE;
                fragment.selectOrderType(orderType);
                return;
            default:
                final View clickedView = (View) targetValue;
                final View.OnClickListener clickListener = (View.OnClickListener) payloadValue;
                // The target must be a Button, because its text is read as the tracked label.
                // Tracking uses the view passed to onClick, while the delegate receives the stored
                // target view.
                String buttonText = ((Button) clickedView).getText().toString();
                ClickTracker.INSTANCE.track("onClick", buttonText, view);
                // When the delegate is null, the click is only tracked.
                if (clickListener != null) {
                    clickListener.onClick(clickedView);
                    return;
                }
                return;
        }
    }
}
