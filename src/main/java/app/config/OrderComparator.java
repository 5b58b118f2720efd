/*
 * Orders OrderedItem values, placing every FragmentAuthBinding after all other items and letting a
 * scorer, or key order when no scorer is given, decide between the rest.
 */
package app.config;

import java.util.Arrays;
import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public final ButtonTranslator scorer;
    public final androidx.fragment.app.l0_2 context;

    public OrderComparator(ButtonTranslator scorer, androidx.fragment.app.l0_2 context) {
        this.scorer = scorer;
        this.context = context;
    }

    @Override
    public final int compare(Object first, Object second) {
        OrderedItem orderedItemFirst = (OrderedItem) first;
        OrderedItem orderedItemSecond = (OrderedItem) second;
        ButtonTranslator scorer = this.scorer;
        androidx.fragment.app.l0_2 context = this.context;
        int compareValue;
        if (orderedItemFirst instanceof FragmentAuthBinding) {
            // Two FragmentAuthBinding items tie; one compared against a non-binding item returns
            // 1, so it sorts later.
            compareValue = orderedItemSecond instanceof FragmentAuthBinding ? 0 : 1;
        } else {
            // The pair goes to the scorer in argument order, and the score's value becomes the
            // result.
            compareValue = orderedItemSecond instanceof FragmentAuthBinding ? -1 : scorer == null ? orderedItemFirst.getKey().compareTo(orderedItemSecond.getKey()) : (int) Numbers.toInt(scorer.translate(context, Arrays.asList(orderedItemFirst, orderedItemSecond)).getScore().doubleValue());
        }
        return compareValue;
    }
}
