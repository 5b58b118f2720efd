package homemenu;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ui.util.RecyclerScrollUtils;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.ixravel.newmenu.views.NewMenuFragment;

/**
 * Runnable shared by the menu fragment and the side sheet behaviour.
 * <ul>
 *   <li>{@link #POSITION_LIST} &mdash; posts a {@link #POSITION_GRID} task on the main
 *       thread after 250 ms.</li>
 *   <li>{@link #POSITION_GRID} &mdash; scrolls the menu list to {@code position} and
 *       selects the matching tab.</li>
 *   <li>any other kind &mdash; settles the side sheet to the state held in
 *       {@code position}.</li>
 * </ul>
 */
public final class MenuScrollTask implements Runnable {

    /**
     * For both of these kinds, target must be a NewMenuFragment. For any other kind it must be a
     * SideSheetBehavior, or the cast throws ClassCastException.
     */
    private static final int POSITION_LIST = 0;
    private static final int POSITION_GRID = 1;

    public final int kind;
    public final int position;
    public final Object target;

    public MenuScrollTask(Object fragment, int position, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        switch (kind) {
            case POSITION_LIST:
                // This defers the scroll by 250 ms by reposting the task as the grid kind with the
                // same fragment and position.
                new Handler(Looper.getMainLooper()).postDelayed(
                        new MenuScrollTask((NewMenuFragment) target, position, POSITION_GRID), 250L);
                break;

            case POSITION_GRID: {
                NewMenuFragment fragment = (NewMenuFragment) target;
                RecyclerScrollUtils.smoothScrollToPosition(fragment.binding.menuRecyclerView, position);
                // position serves as both the list index and the tab index, so the two must line
                // up.
                fragment.binding.tabLayout.selectTab(fragment.binding.tabLayout.getTabAt(position), true);
                break;
            }

            default: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                // For this kind, position holds a sheet state, not an index. Nothing happens when
                // the sheet view is no longer available.
                View currentSheet = (View) sideSheetBehavior.viewRef.get();
                if (currentSheet != null) {
                    sideSheetBehavior.startSettling(currentSheet, position, false);
                }
                break;
            }
        }
    }
}
