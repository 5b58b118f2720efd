/*
 * Supplies exactly two onboarding pages to a ViewPager2. It creates a fresh OnboardingFragment for
 * each page and stores the page's position in pageIndex, 0 for the first page and 1 for the
 * second.
 */
package onboarding;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixravel.onboarding.views.OnboardingFragment;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {

    public OnboardingPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        OnboardingFragment fragment = new OnboardingFragment();
        fragment.pageIndex = position;
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
