/*
 * For caseId 1, handles the keyboard's search action on a FavoritesFragment field by hiding the
 * soft keyboard and marking the action consumed.
 */
package cart;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ixravel.favorites.FavoritesFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final Object capture;
    public final int caseId;

    public SearchEditorActionListener(Object capture, int caseId) {
        this.capture = capture;
        this.caseId = caseId;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (caseId) {
            case 1:
                // Only IME_ACTION_SEARCH is consumed; returning false for other actions or ids
                // leaves the platform's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    FavoritesFragment fragment = (FavoritesFragment) capture;
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The token comes from the fragment's labelView rather than the edited view;
                    // any view in the same window gives the token needed to hide the keyboard.
                    imm.hideSoftInputFromWindow(fragment.binding.labelView.getWindowToken(), 0);
                    return true;
                }
                return false;
        }
        return false;
    }
}
