/*
 * Handles clicks on more home page buttons, selected by the type given at construction. Types 0
 * and 1 both open the cart in NavigationActivity, type 2 closes search, and any other type opens
 * feedback. The cart is skipped entirely when the configuration marks the app as menu-only.
 * Feedback goes to an email app, an in-app browser or the built-in feedback screen, depending on
 * the configured redirect value, while closing search works on views in the fragment's binding and
 * reads and resets its keepSearchOpen flag.
 */
package homemenu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bakkar.android.R;
import com.ixravel.browser.BrowserActivity;
import com.ixravel.feedback.FeedbackActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;

import app.core.SessionCache;
import app.core.SlideAnimations;
import app.core.StringUtils2;

public final class NewMenuHomeClickListener implements View.OnClickListener {
    // Selects which home page button this listener handles.
    public final int type;
    /**
     * The cases use this host fragment's activity, presenter, binding and search state.
     */
    public final NewMenuHomePageFragment fragment;

    public NewMenuHomeClickListener(NewMenuHomePageFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // A menu-only configuration turns this button into a no-op.
                if (!SessionCache.getInstance().getConfiguration().getAttributes().getMenuOnly()) {
                    Intent intent = new Intent(fragment.getActivity(), NavigationActivity.class);
                    intent.putExtra("navigation", R.id.nav_cart);
                    // The presenter's branch preselection is forwarded, so the cart screen
                    // receives it in the intent extras.
                    intent.putExtra("isBranchPreselected", fragment.menuPresenter.isBranchPreselected());
                    Context activity = fragment.getActivity();
                    if (activity != null) {
                        activity.startActivity(intent);
                    }
                }
                return;
            }
            case 1: {
                // This behaves the same as type 0, so two buttons share one cart route.
                if (!SessionCache.getInstance().getConfiguration().getAttributes().getMenuOnly()) {
                    Intent intent = new Intent(fragment.getActivity(), NavigationActivity.class);
                    intent.putExtra("navigation", R.id.nav_cart);
                    intent.putExtra("isBranchPreselected", fragment.menuPresenter.isBranchPreselected());
                    Context activity = fragment.getActivity();
                    if (activity != null) {
                        activity.startActivity(intent);
                    }
                }
                return;
            }
            case 2: {
                // Closes the search results and, unless told to keep it open, collapses the search bar.
                if (fragment.binding.searchContainer.getVisibility() == View.VISIBLE) {
                    // Hides the search results and the empty-results view and brings the menu
                    // back, whether or not the bar then collapses.
                    fragment.binding.searchResultsList.setVisibility(View.GONE);
                    fragment.binding.menuContent.setVisibility(View.VISIBLE);
                    fragment.binding.noSearchResultsView.setVisibility(View.GONE);
                    if (!fragment.keepSearchOpen) {
                        fragment.binding.searchContainer.setVisibility(View.GONE);
                        fragment.binding.searchEditText.setVisibility(View.GONE);
                        // On the collapse path the bar and field are hidden, search mode ends, the
                        // bar shrinks to its start width and the typed query is cleared.
                        fragment.setSearchMode(false);
                        try {
                            Context activity = fragment.getActivity();
                            if (activity != null) {
                                // A failure while resizing is printed and swallowed, so the query
                                // is still cleared below.
                                fragment.resizeSearchBar(
                                        activity.getResources().getDimensionPixelSize(R.dimen.search_bar_start_width),
                                        false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        fragment.binding.searchEditText.setText("");
                    }
                    // The flag is reset on every close, so a request to keep search open holds for
                    // a single close only.
                    fragment.keepSearchOpen = false;
                }
                return;
            }
            default: {
                String feedbackRedirectUrl = SessionCache.getInstance().getSettings().getFeedbackRedirectUrl();
                Intent intent;
                // A null or empty redirect value falls through to the built-in FeedbackActivity.
                if (feedbackRedirectUrl != null && feedbackRedirectUrl.length() != 0) {
                    // An email-shaped value becomes an ACTION_SEND intent with the address in
                    // EXTRA_EMAIL. Any other non-empty value is loaded as a URL in BrowserActivity
                    // under the translated feedback title.
                    if (StringUtils2.isEmail(feedbackRedirectUrl)) {
                        intent = new Intent("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{feedbackRedirectUrl});
                        intent.setType("text/plain");
                    } else {
                        intent = new Intent(fragment.getActivity(), BrowserActivity.class);
                        intent.putExtra("title", SessionCache.getInstance().getTranslation("feedback"));
                        intent.putExtra("url", feedbackRedirectUrl);
                    }
                } else {
                    intent = new Intent(fragment.getActivity(), FeedbackActivity.class);
                }
                // The email check is repeated so that the send intent goes through a chooser,
                // letting the user pick a mail app.
                if (feedbackRedirectUrl != null && StringUtils2.isEmail(feedbackRedirectUrl)) {
                    fragment.startActivity(Intent.createChooser(intent, "Select your Email app"));
                } else {
                    fragment.startActivity(intent);
                }
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // The slide transition is applied after the start call and is skipped when the
                    // fragment has no activity.
                    activity.overridePendingTransition(SlideAnimations.getEnterAnimation(), SlideAnimations.getExitAnimation());
                }
                return;
            }
        }
    }
}
