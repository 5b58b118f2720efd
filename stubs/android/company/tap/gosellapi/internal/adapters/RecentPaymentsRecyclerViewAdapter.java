// Stand-in for Tap's goSell SDK: the saved-cards list adapter, with the static long-click handler (R8 lambda) of its
// card rows that the app's merged long-click listener hands to: like the SDK's, it leaves the long click unconsumed.
package company.tap.gosellapi.internal.adapters;

import android.view.View;

public class RecentPaymentsRecyclerViewAdapter {

    public static class RecentPaymentsViewHolder {

        public static boolean s(View view) {
            return false;
        }
    }
}
