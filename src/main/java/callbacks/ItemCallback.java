package callbacks;

import contract.SubHomeItemBinder;

/** R8-merged item callbacks of the app, chosen by the case id. */
public final class ItemCallback {
    public final Object target;
    public final int caseId;

    public ItemCallback(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    /** An item of the list was tapped. */
    public final void onItemClick(Integer id) {
        switch (caseId) {
            case 12:
                // SubscriptionHomeFragment: the plan opens its first step
                ((SubHomeItemBinder) target).openPreMadeStep1(id);
                return;
        }
    }

    /** The calories of an item were tapped. */
    public final void onInfoClick() {
        switch (caseId) {
            case 12:
                // SubscriptionHomeFragment: the nutrition facts of the plan
                ((SubHomeItemBinder) target).showNutritionFacts();
                return;
        }
    }
}
