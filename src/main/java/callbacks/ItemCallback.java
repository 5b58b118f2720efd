/*
 * Routes clicks to a SubHomeItemBinder when caseId is 12: onItemClick passes the id to
 * openPreMadeStep1, and onInfoClick calls showNutritionFacts. Other ids do nothing.
 */
package callbacks;

import contract.SubHomeItemBinder;

public final class ItemCallback {
    public final Object target;
    public final int caseId;

    public ItemCallback(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    public final void onItemClick(Integer id) {
        switch (caseId) {
            case 12:
                ((SubHomeItemBinder) target).openPreMadeStep1(id);
                return;
        }
    }

    public final void onInfoClick() {
        switch (caseId) {
            case 12:
                ((SubHomeItemBinder) target).showNutritionFacts();
                return;
        }
    }
}
