/*
 * Fills a menu item fragment's views from one MenuItem. It hides the content layout, copies the
 * notes into the search input and loads the item image with Glide. It then rebuilds the allergen
 * tags and sets the name, calories and description, and hides the empty shimmer last. All work
 * goes through the fragment's binding and clears its hasPendingUpdate flag, so it changes views
 * directly and belongs on the UI thread.
 */
package com.ixravel.menu.views

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bakkar.android.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestListener
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.Allergen
import com.ixravel.solosdk.api.models.objects.MenuItem
import app.core.LanguageManager
import app.core.SessionCache
import fonts.FontManager
import helpers.ActivityHelper
import java.util.Locale
import ai.ImageViewVisibilityListener as ImageVisibilityListener
import com.ixravel.menu.views.ImageLoadListener as ImageProgressListener

internal class MenuItemBinder2(
    private val fragment: MenuItemFragment,
    private val item: MenuItem,
    private val activity: BaseActivity
) : Runnable {
    override fun run() {
        fragment.binding.contentLayout.visibility = View.GONE
        val notes: String = item.getAttributes().getNotes()
        // Only non-empty notes overwrite the search input; empty notes leave its current text in
        // place.
        if (notes.length > 0) {
            fragment.binding.searchInput.setText(item.getAttributes().getNotes())
        }
        fragment.hasPendingUpdate = false
        var image: String? = item.getImage()
        // Missing, "null" or placeholder images fall back to the shared default image
        if (image != null && !image.equals("null", ignoreCase = true) && image.length != 0) {
            // Any URL containing default-image.png, in any letter case, is swapped for the shared
            // default image. So a placeholder at ".../DEFAULT-IMAGE.PNG" on another host loads the
            // same file as a missing image.
            if (image.lowercase(Locale.getDefault()).contains("default-image.png")) {
                image = "https://cdn.menu-platform.example/system/default-image.png"
            }
        } else {
            image = "https://cdn.menu-platform.example/system/default-image.png"
        }
        val options: RequestOptions
        // One fixed client key gets center-inside scaling, so the whole image stays visible; every
        // other key gets center-crop. The Glide transform and the ImageView scale type are set in
        // pairs so they never disagree.
        if (ActivityHelper.getClientKey().equals("kExl05bOT4ttFEO2", ignoreCase = true)) {
            options = RequestOptions.centerInsideTransform()
            fragment.binding.logoImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        } else {
            options = RequestOptions.centerCropTransform()
            fragment.binding.logoImage.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // The image is kept in the memory cache and in every disk cache stage, and
        // ImageProgressListener receives the fragment so it can react when the load finishes.
        Glide.with(activity)
            .load(image)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(options)
            .listener(ImageProgressListener(fragment))
            .into(fragment.binding.logoImage)
        // The tag layout runs right-to-left whenever the current language is not English.
        fragment.binding.tagLayout.setRtl(
            !LanguageManager.getInstance().isEnglish()
        )
        // The tags are cleared first, so binding the fragment again does not add a second copy of
        // each allergen tag.
        fragment.binding.tagLayout.removeAllViews()
        for (allergen: Allergen in item.getAllergens()) {
            val view: View = LayoutInflater.from(fragment.getActivity())
                .inflate(R.layout.item_allergen, fragment.binding.tagLayout, false)
            val icon: ImageView = view.findViewById<ImageView>(org.koin.android.R.id.icon)
            // Icon and name are both looked up by the current language code. Unlike the item
            // image, a missing, "null", empty or default-placeholder icon is hidden rather than
            // replaced.
            val iconUrl: String? = allergen.getAttributes().getIcon()
                .getValue(LanguageManager.getInstance().getLanguageCode())
            if (iconUrl != null && !iconUrl.equals("null", ignoreCase = true) && iconUrl.length != 0) {
                if (!iconUrl.lowercase(Locale.getDefault()).contains("default-image.png")) {
                    Glide.with(activity).load(iconUrl)
                        .apply(RequestOptions.centerCropTransform())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(ImageVisibilityListener(icon) as RequestListener<android.graphics.drawable.Drawable>)
                        .into(icon)
                } else {
                    icon.setVisibility(View.GONE)
                }
            } else {
                icon.setVisibility(View.GONE)
            }
            val valueText = view.findViewById<TextView>(R.id.value)
            // Each tag label uses the app's shared typeface instead of the layout default.
            valueText.setTypeface(FontManager.getTypeface())
            valueText.setText(
                allergen.getAttributes().getName()
                    .getValue(LanguageManager.getInstance().getLanguageCode())
            )
            fragment.binding.tagLayout.addView(view)
        }
        fragment.binding.hintText.setText(item.getName(LanguageManager.getInstance().getLanguageCode()))
        val calories: String? = item.getCalories()
        val calorieCount: Int = item.getCalorieCount()
        // Prefer the calories text; fall back to the numeric count
        if (calories != null && calories.length != 0
            && calories.trim() != "null"
            && calories.trim() != "0"
        ) {
            fragment.binding.titleText.setText(SessionCache.getInstance()
                .translate("calories") + " " + calories)
            fragment.binding.titleText.setVisibility(View.VISIBLE)
        } else if (calorieCount == 0) {
            // The calories row is hidden only when the text is unusable and the count is also
            // zero. For example, text "0" with count 0 hides it, while text " null " with count
            // 250 shows the translated label followed by 250.
            fragment.binding.titleText.setVisibility(View.GONE)
        } else {
            fragment.binding.titleText.setText(SessionCache.getInstance()
                .translate("calories") + " " + calorieCount)
            fragment.binding.titleText.setVisibility(View.VISIBLE)
        }
        val description: String? = item.getDescription(
            LanguageManager.getInstance().getLanguageCode()
        )
        // Here "null" is matched exactly, without trimming, unlike the calories text.
        if (description != null && description.length != 0 && description != "null") {
            fragment.binding.subtitleText.setText(description)
            fragment.binding.subtitleText.setVisibility(View.VISIBLE)
        } else {
            fragment.binding.subtitleText.setVisibility(View.GONE)
        }
        // The shimmer is hidden only after every field has been filled.
        fragment.binding.emptyShimmer.setVisibility(View.GONE)
    }
}
