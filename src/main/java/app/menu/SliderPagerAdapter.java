/*
 * Shows slides in a ViewPager2, one page per slide in the order given. The constructor builds a
 * template SliderFragment for each slide, holding that slide and the presenter. createFragment
 * returns a new fragment that copies the slide and presenter from the template at its position.
 * The number of templates sets the page count.
 */
package app.menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import slider.SliderPresenter;

import com.ixravel.newmenu.views.SliderFragment;
import com.ixravel.solosdk.api.models.objects.Slide;

import java.util.ArrayList;

public final class SliderPagerAdapter extends FragmentStateAdapter {

    /**
     * Templates, one per slide. They only carry data, and this adapter never returns them as
     * pages.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public SliderPagerAdapter(FragmentActivity activity, SliderPresenter sliderPresenter, ArrayList<Slide> sliders) {
        super(activity.getSupportFragmentManager(),activity.getLifecycle());
        for (Slide slide : sliders){
            SliderFragment sliderFragment =new SliderFragment();
            sliderFragment.slide = slide;
            sliderFragment.presenter = sliderPresenter;
            fragments.add(sliderFragment);
        }
    }

    @Override
    public Fragment createFragment(int position) {
        SliderFragment sliderFragment = new SliderFragment();
        sliderFragment.slide = ((SliderFragment) fragments.get(position)).slide;
        sliderFragment.presenter = ((SliderFragment) fragments.get(position)).presenter;
        return sliderFragment;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
