/*
 * Acts as a SizeViewHolder size listener whose behaviour is picked by caseId. For 16, target must
 * be a MenuItemFragment: the chosen item's id is stored as the selection first, and showRefreshing
 * runs after it. Any other id falls through to an empty default.
 */
package callbacks;

import com.ixravel.menu.viewholders.SizeViewHolder;
import com.ixravel.menu.views.MenuItemFragment;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

public final class AdapterCallback implements SizeViewHolder.SizeItemListener {
    public final Object target;
    public final int caseId;

    public AdapterCallback(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onItemSelected(ModifierItem item) {
        switch (caseId) {
            case 16: {
                MenuItemFragment fragment = (MenuItemFragment) target;
                fragment.setSelectedItemId(item.getId());
                fragment.showRefreshing();
                return;
            }
            default:
        }
    }
}
