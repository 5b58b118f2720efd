/*
 * RecyclerView adapter that shows combo modifier items as cards sized to a third of the screen
 * width. Each card shows the item name in the current language and, for selected items, a check
 * mark and any extra price in the session's main colour. The image loads through Glide, or shows a
 * placeholder when the item has no real image. Taps on a card go to a ModifierItemClickListener
 * built with the adapter, the item and its position.
 */
package com.ixravel.menu.adapters;

import android.app.Activity;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Translated;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import app.core.StringUtils2;
import app.core.LanguageManager;
import app.core.SessionCache;

import com.bumptech.glide.request.RequestOptions;

import menu.presenter.MenuView;

public final class ComboItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list; getItemCount and onBindViewHolder read it directly, so it must not be null.
     */
    public List<ComponentModifierItem> items;
    public int columns;
    public Activity activity;
    public MenuView listener;


    /**
     * The activity is used for display metrics, resources and as the Glide context.
     */
    public ComboItemListAdapter(final Activity activity, final List<ComponentModifierItem> items, final MenuView listener, final int columns) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
        this.columns = columns;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The view returned for item_common_item is wrapped in a ViewHolderData, whose constructor
        // binds its four fields.
        final View view = m_2.d(parent, R.layout.item_common_item, parent, false);
        return new ViewHolderData(view);
    }

    /**
     * Matches the language code case-insensitively: "en-us" gives English, "fr" gives French, and
     * any other code gives Arabic.
     */
    public final String getTranslatedName(final String languageCode, final Translated name) {
        if (languageCode.equalsIgnoreCase("en-us")) {
            return name.getEnglish();
        }
        if (languageCode.equalsIgnoreCase("fr")) {
            return name.getFrench();
        }
        return name.getArabic();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        final ViewHolderData holder = (ViewHolderData) viewHolder;
        final ComponentModifierItem item = this.items.get(index);
        Activity mContext = this.activity;
        Display display;
        // Starts zeroed and is filled from the activity's default display; an exception there is
        // only printed and the zeroed metrics are kept.
        DisplayMetrics metrics = new DisplayMetrics();
        if (mContext != null) {
            try {
                display = mContext.getWindowManager().getDefaultDisplay();
                display.getMetrics(metrics);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Card width is the screen width minus the pixel_40 dimension, split over three columns
        // with integer division. With 1080 px and a 40 px dimension, width = 1040 / 3 = 346,
        // heightOffset = 346 / 7 = 49 and height = 395.
        int width = (metrics.widthPixels - mContext.getResources().getDimensionPixelSize(R.dimen.pixel_40)) / 3;
        int heightOffset = width / 7;
        int height = width + heightOffset;
        ViewGroup.LayoutParams params = holder.mainCard.getLayoutParams();
        params.width = width;
        params.height = height;
        params = holder.imageModifierItem.getLayoutParams();
        params.width = width;
        // The image takes 60% of the card height, truncated: 395 × 0.6 gives 237.
        params.height = (int) ((double) height * 0.6D);
        if (item.selected) {
            String priceText = "";
            // A zero price adds no suffix, so the label shows the name alone.
            if (item.price != 0.0D) {
                // Builds "(+price)" in an HTML font tag coloured with the session's main colour;
                // Html.fromHtml below turns it into styled text.
                priceText = "(<font color='" + SessionCache.getInstance().getColorMain() + "'>+" + StringUtils2.formatPrice(item.price) + "</font>)";
            }

            holder.mealSizeLabel.setText(
                Html.fromHtml(
                    this.getTranslatedName(LanguageManager.getInstance().getLanguageCode(), item.name) + " " + priceText),
                    TextView.BufferType.SPANNABLE
            );
            holder.checkSelected.setVisibility(View.VISIBLE);
        } else {
            holder.mealSizeLabel.setText(this.getTranslatedName(LanguageManager.getInstance().getLanguageCode(), item.name));
            holder.checkSelected.setVisibility(View.GONE);
        }
        // A null image, or any URL containing "default-image.png", uses the local placeholder and
        // skips the network load.
        if (item.image == null || item.image.contains("default-image.png")) {
            holder.imageModifierItem.setImageResource(R.drawable.imagepicker_image_placeholder);
        } else {
            String url = StringUtils2.resolveImageUrl(item.image);
            // Glide caches the image in memory and on disk and crops it to fill. The placeholder
            // shows while loading and on error, and ComboItemImageListener receives the holder.
            Glide.with(this.activity).load(url)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.centerCropTransform())
                    .placeholder(R.drawable.imagepicker_image_placeholder)
                    .error(R.drawable.imagepicker_image_placeholder)
                    .listener(new ComboItemImageListener(holder))
                    .into(holder.imageModifierItem);

        }
        // A new listener is set on every bind so that it carries the current item and position.
        holder.mainCard.setOnClickListener(new ModifierItemClickListener(this, item, index));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The four fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewHolderData_ViewBinding class.
     */
    public class ViewHolderData extends RecyclerView.ViewHolder {
        @BindView(R.id.mainCard)
        public CardView mainCard;

        @BindView(R.id.imageModifierItem)
        public ImageView imageModifierItem;

        @BindView(R.id.mealSizeLabel)
        public TextView mealSizeLabel;

        @BindView(R.id.checkSelected)
        public ImageView checkSelected;

        public ViewHolderData(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
