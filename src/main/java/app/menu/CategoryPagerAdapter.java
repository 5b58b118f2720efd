/*
 * Supplies ViewPager2 with one CategoryFragment per page and builds the custom tab views that
 * label those pages. Each fragment is given its position, the shared MenuView data source and the
 * CategoryPresenter, and is recorded by position in the fragments map. The constructor does not
 * set dataSource, so it must be assigned before getItemCount, createFragment or createTabView
 * runs, since all of them read it. createTabView takes a category's name and image, picks a
 * text-only or image-and-text layout from the app's category display setting, and loads the image
 * with Glide.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixravel.solosdk.api.models.objects.MenuCategory;

import app.common.CategoryTab;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.StringUtils2;
import app.globals.AppConstants;
import app.presenters.CategoryPresenter;
import homemenu.CategoryFragment;

import java.util.HashMap;

import menu.presenter.MenuView;

public final class CategoryPagerAdapter extends FragmentStateAdapter {

    public CategoryPresenter tabClickListener;
    public MenuView dataSource;
    /**
     * Maps each page position to the last fragment created for it; recreating a page replaces the
     * earlier entry.
     */
    public HashMap fragments = new HashMap();
    public Context context;

    public CategoryPagerAdapter(FragmentManager fm, Lifecycle lifecycle, Context context, CategoryPresenter tabClickListener) {
        super(fm, lifecycle);
        this.context=context;
        this.tabClickListener=tabClickListener;
    }

    @Override
    public Fragment createFragment(int position) {
        CategoryFragment fragment = new CategoryFragment();
        this.fragments.put(position, fragment);
        fragment.position = position;
        fragment.dataSource = this.dataSource;
        fragment.tabClickListener = this.tabClickListener;
        return fragment;
    }

    @Override
    public int getItemCount() {
        // The page count is read from the data source's getModifierIndex on every call rather than
        // from a stored size.
        return this.dataSource.getModifierIndex();
    }

    public final CategoryTab createTabView(int position, boolean isSelected) {
        // Uses the text-only layout unless the category display setting equals
        // AppConstants.imageTextKey, ignoring case. Both layouts must contain the
        // category_image_card, tab_title and tab_image views looked up below.
        View tabView = !SessionCache.getInstance().getApplication().getAttributes().getSettings().categoryDisplay.equalsIgnoreCase(AppConstants.imageTextKey) ?
                LayoutInflater.from(this.context).inflate(R.layout.tab_category_old_text, null) :
                LayoutInflater.from(this.context).inflate(R.layout.tab_category_old, null);
        CardView categoryCard = tabView.findViewById(R.id.category_image_card);
        // The card is tagged with its position as a string, e.g. "3" for position 3.
        categoryCard.setTag(position + "");

        TextView tabText = (TextView) tabView.findViewById(R.id.tab_title);
        String imageUrl = null;
        // A missing category leaves the title unset and the image URL null, which falls through to
        // the transparent placeholder below.
        MenuCategory category = this.dataSource.getCategoryAt(position);
        if (category != null) {
            imageUrl = category.getImage();
            tabText.setText(category.getName(LanguageManager.getInstance().getLanguageCode()));
        }
        // The selected tab gets the cod_gray text color and every other tab gets silver_chalice.
        tabText.setTextColor(isSelected ? this.context.getResources().getColor(R.color.cod_gray) :
                this.context.getResources().getColor(R.color.silver_chalice));

        ImageView icon = (ImageView) tabView.findViewById(R.id.tab_image);
        RequestBuilder glideCall;
        // The URL is loaded only if it is non-null, not the text "null" in any case, not empty and
        // not pointing at default-image.png. Otherwise the icon gets the transparent color
        // resource with the same center crop and rounded corners.
        if (imageUrl != null
                && !imageUrl.equalsIgnoreCase("null")
                && !imageUrl.isEmpty()
                && !imageUrl.toLowerCase().contains("default-image.png")) {
            imageUrl = StringUtils2.resolveImageUrl(imageUrl);
            glideCall = Glide.with(this.context).load(imageUrl)
                    .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.DEFAULT_OPTIONS)
                    .transform(new CenterCrop(),
                            new RoundedCorners(this.context.getResources().getDimensionPixelSize(R.dimen.category_icon_rounded_corner)));
            glideCall.into(icon);
        } else {
            glideCall = Glide.with(this.context).load(R.color.transparent)
                    .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.DEFAULT_OPTIONS)
                    .transform(new CenterCrop(),
                            new RoundedCorners(this.context.getResources().getDimensionPixelSize(R.dimen.category_icon_rounded_corner)));
            glideCall.into(icon);
        }

        // The caller receives both the card and the whole tab view.
        CategoryTab categoryTab = new CategoryTab(8);
        categoryTab.imageCard = categoryCard;
        categoryTab.tabView = tabView;
        return categoryTab;
    }

}
