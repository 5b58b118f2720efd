/*
 * Runs one of two deferred actions on a menu fragment, chosen by the mode given at construction:
 * mode 0 shows the menu shimmer, and any other mode attaches the fragment's menu scroll listener
 * to the header binding's second list.
 */
package homemenu;

import com.ixravel.newmenu.views.NewMenuFragment;

import app.viewbinding.CollapsingHeaderBinding;

public final class FragmentRunnable implements Runnable {
    public final NewMenuFragment fragment;
    public final int mode;

    public FragmentRunnable(NewMenuFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NewMenuFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                final int i = NewMenuFragment.INITIAL_STATE;
                fragment.showMenuShimmer();
                break;
            }
            default: {
                final int i = NewMenuFragment.INITIAL_STATE;
                CollapsingHeaderBinding binding = fragment.binding;
                binding.secondList.addOnScrollListener(fragment.menuScrollListener);
                break;
            }
        }
    }
}
