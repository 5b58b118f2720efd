/*
 * Callbacks for showing subscriptions, opening a pre-made step and showing nutrition facts.
 */
package contract;

import java.util.ArrayList;

public interface SubHomeItemBinder {
    void showSubscriptions(ArrayList<Integer> subs);

    void openPreMadeStep1(Integer subId);

    void showNutritionFacts();
}
