/*
 * Holds the views of a favorites screen; bind builds it from an inflated root by looking up seven
 * children by id.
 */
package app.viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentFavoritesBinding {
    public final FrameLayout root;
    public final EditText labelView;
    public final RecyclerView listView;
    public final LinearLayout footer;
    public final TextView noFavoritesAvailableText;
    public final TextView actionRow;
    public final ShimmerFrameLayout subtitleView;
    public final View overlay;

    /**
     * Stores the arguments as given, with no lookup or checks.
     */
    public FragmentFavoritesBinding(FrameLayout root, EditText labelView, RecyclerView listView, LinearLayout footer,
            TextView noFavoritesAvailableText, TextView actionRow, ShimmerFrameLayout subtitleView, View overlay) {
        this.root = root;
        this.labelView = labelView;
        this.listView = listView;
        this.footer = footer;
        this.noFavoritesAvailableText = noFavoritesAvailableText;
        this.actionRow = actionRow;
        this.subtitleView = subtitleView;
        this.overlay = overlay;
    }

    public static FragmentFavoritesBinding bind(View view) {
        // The root must itself be a FrameLayout, or the cast throws ClassCastException. Each
        // findViewById result is cast to its parameter type, so an id found on a view of another
        // class also throws, while an id that is not found passes null.
        return new FragmentFavoritesBinding((FrameLayout) view,
            view.findViewById(R.id.label_view),
            view.findViewById(R.id.list_view),
            view.findViewById(R.id.footer),
            view.findViewById(R.id.no_favorites_available_text),
            view.findViewById(R.id.action_row),
            view.findViewById(R.id.subtitle_view),
            view.findViewById(R.id.overlay));
    }
}
