/*
 * Backs a two-page pager for signing in and registering. The constructor creates both fragments
 * once, getItem hands them out by position, and each page title comes from a translation held in
 * SessionCache.
 */
package app.auth;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.core.SessionCache;

import com.ixravel.auth.views.RegisterFragment;
import com.ixravel.auth.views.SignInFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class AuthPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    @NotNull
    public final Fragment getItem(int i) {
        // Positions outside the list return null; getCount reports 2, matching the two fragments
        // the constructor adds.
        if (i < fragments.size()) {
            return (Fragment) fragments.get(i);
        } else {
            return null;
        }
    }

    @Override
    public final int getCount() {
        return 2;
    }

    public AuthPagerAdapter(FragmentManager fm) {
        super(fm);

        // The order is fixed: index 0 is sign in and index 1 is register, and getPageTitle relies
        // on this.
        fragments.add(new SignInFragment());
        fragments.add(new RegisterFragment());
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        if (position == 0) {
            return SessionCache.getInstance().translate("sign_in");
        }
        // Positions other than 0 and 1 fall back to the base class title.
        if (position != 1) {
            return super.getPageTitle(position);
        }
        // "REGISTER" is passed as the default text for the register tab's translation.
        return SessionCache.getInstance().translateWithDefault("register", "REGISTER");
    }
}
