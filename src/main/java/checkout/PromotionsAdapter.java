/*
 * Shows an array of campaigns as cards in a RecyclerView. onCreateViewHolder inflates the item
 * layout, looks up each required child view by id and builds a PlaceholderBinding, throwing if any
 * view is absent. onBindViewHolder outlines the card whose campaign id matches the campaign stored
 * in SessionCache. It also sets a click listener and the name and description, and loads the image
 * with Glide, using a default URL when none is usable.
 */
package checkout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.Campaign;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.text.StringsKt;

import app.viewbinding.PlaceholderBinding;

import java.util.Locale;

import kotlin.Unit;

import app.core.SessionCache;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import cart.ui.ContainerClickListener;

import androidx.viewbinding.ViewBindings;

public final class PromotionsAdapter extends RecyclerView.Adapter<PromotionsAdapter.PromotionViewHolder> {

    /**
     * getItemCount reads this array directly; assigning a new array only shows on screen after the
     * adapter is notified.
     */
    @NotNull
    public Campaign[] campaigns;
    /**
     * Each holder receives this callback when it is created, so reassigning the field affects only
     * holders created afterwards.
     */
    @NotNull
    public Function1<? super Campaign, Unit> onSelect;

    public PromotionsAdapter(@NotNull Campaign[] campaigns, @NotNull Function1<? super Campaign, Unit> onSelect) {
        this.campaigns = campaigns;
        this.onSelect = onSelect;
    }

    @Override
    public PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotions, parent, false);
        // i always holds the id being looked up, so a failure can name the first missing view.
        int i = R.id.card;

        MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(view, i);
        if (card != null) {
            i = R.id.digital_desc;
            TextView digitalDesc = (TextView) ViewBindings.findChildViewById(view, i);
            if (digitalDesc != null) {
                i = R.id.digital_image;
                ImageView digitalImage = (ImageView) ViewBindings.findChildViewById(view, i);
                if (digitalImage != null) {
                    i = R.id.digital_name;
                    TextView digitalName = (TextView) ViewBindings.findChildViewById(view, i);
                    if (digitalName != null) {
                        i = R.id.divider;
                        View divider = ViewBindings.findChildViewById(view, i);
                        if (divider != null) {
                            i = R.id.image_ordertype;
                            ImageView imageOrderType = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageOrderType != null) {
                                i = R.id.ordertype;
                                TextView orderType = (TextView) ViewBindings.findChildViewById(view, i);
                                if (orderType != null) {
                                    i = R.id.ordertype_requirements;
                                    LinearLayout orderTypeRequirements = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (orderTypeRequirements != null) {
                                        i = R.id.progress_image;
                                        ProgressBar progressImage = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                        if (progressImage != null) {
                                            i = R.id.time_requirements;
                                            LinearLayout timeRequirements = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (timeRequirements != null) {
                                                i = R.id.time_text;
                                                TextView timeText = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (timeText != null) {
                                                    // The binding is built only when every lookup above
                                                    // has returned a view.
                                                    PlaceholderBinding binding = new PlaceholderBinding((ConstraintLayout) view, card, digitalDesc, digitalImage,
                                                            digitalName, divider, imageOrderType, orderType, orderTypeRequirements, progressImage, timeRequirements);

                                                    return new PromotionViewHolder(binding, onSelect);

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if digital_name is missing, i still holds R.id.digital_name and the message
        // includes its resource name.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onBindViewHolder(PromotionViewHolder holder, int position) {
        Campaign campaign = campaigns[position];

        // The id comparison is null-safe and case-sensitive.
        if (SessionCache.getInstance().getCampaignPromo() != null && StringsKt.equals(campaign.getId(), SessionCache.getInstance().getCampaignPromo().getId(), false)) {
            holder.binding.card.setStrokeWidth(2);
        } else {
            // Resetting the width to 0 matters because holders are recycled; without it, a reused
            // card could keep an outline from a previous campaign.
            holder.binding.card.setStrokeWidth(0);
        }


        // The listener is replaced on every bind so that a recycled holder refers to its current
        // campaign.
        holder.binding.card.setOnClickListener(new ContainerClickListener(holder, campaign, 4));
        ((TextView) holder.binding.subtitleView).setText(campaign.getAttributes().getName());
        ((TextView) holder.binding.titleView).setText(campaign.getAttributes().getDescription());

        // A null URL, an empty URL or the literal text "null" all fall back to the default image.
        String url = campaign.getAttributes().getImageUri();
        if (url == null || StringsKt.equals(url, "null", false) || url.length() == 0) {
            url = "https://cdn.media-host.example/system/default-image.png";
        } else {
            String value = url;
            // The default-locale lowercase makes the check match any casing; for example,
            // ".../Default-Image.PNG" is replaced with the fixed default URL.
            Locale locale = Locale.getDefault();
            String lowerCase = value.toLowerCase(locale);
            if (StringsKt.contains(lowerCase, "default-image.png", false)) {
                url = "https://cdn.media-host.example/system/default-image.png";
            }
        }

        // Glide uses its memory cache and automatic disk caching, and PromotionImageListener
        // receives the holder for load callbacks.
        Glide.with(holder.itemView.getContext())
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(new PromotionImageListener(holder)).into(holder.binding.imageView);
    }

    /**
     * Holds the item's binding and the selection callback that the adapter gave it at creation.
     */
    public static final class PromotionViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;

        @NotNull
        public final PlaceholderBinding binding;
        @NotNull
        public final Function1<Campaign, Unit> onSelect;

        public PromotionViewHolder(@NotNull PlaceholderBinding binding, @NotNull Function1<? super Campaign, Unit> onSelect) {
            super(binding.root);
            this.binding = binding;
            // The cast only narrows the wildcard type; generics are erased, so no check happens at
            // runtime.
            this.onSelect = (Function1<Campaign, Unit>) onSelect;
        }


    }

    @Override
    public int getItemCount() {
        // An empty array shows no items.
        return campaigns.length;
    }


}
