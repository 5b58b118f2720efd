/*
 * RecyclerView adapter that lays out car makers as rows from item_car_maker and treats the last
 * list entry as an Other choice instead of a maker with a logo. For each row it attaches a new
 * click listener built from the adapter, position and maker, and sets a translated Other label. It
 * then either shows the other layout or loads the maker's image into a circular view through
 * Glide. The list and context are held by reference.
 */
package com.ixravel.elvetro.adapter;

import android.support.v4.media.TranslationHelper;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixravel.solosdk.api.models.objects.CarMaker;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import vf.CarMakerClickListener;

public final class CarMakerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The last element is always rendered as the Other row, whatever maker it holds.
     */
    public List<CarMaker> carMakers;
    public CarMakerSelectListener listener;

    public CarMakerListAdapter(Context context, List<CarMaker> carMakers, CarMakerSelectListener listener){
        this.carMakers = carMakers;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the item layout into the parent
        return new ViewHolderData(m_2.d(parent, R.layout.item_car_maker, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolderData viewHolderData = (ViewHolderData) holder;

        // position indexes carMakers directly, so the list must not change without notifying the
        // adapter.
        final CarMaker data = carMakers.get(position);

        // A new listener is made on each bind, replacing the one from the holder's previous
        // position.
        viewHolderData.itemContainer.setOnClickListener(new CarMakerClickListener(this, position, data));

        TranslationHelper.setTranslatedText("other", "Other", viewHolderData.otherLabel);

        // The last entry is the "other" option
        if (position == carMakers.size() - 1 ) {

            viewHolderData.otherLayout.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the image's space reserved in the row.
            viewHolderData.colorImage.setVisibility(View.INVISIBLE);

        } else {

            String imageUri = data.attributes.imageUri;
            // Set visible again because a recycled holder may last have been the Other row, where
            // the image was hidden.
            viewHolderData.colorImage.setVisibility(View.VISIBLE);

            // Example: null, NULL, an empty string, and any URI whose lowercase form contains
            // default-image.png all fall back to the fixed default image address.
            if(imageUri == null || (imageUri != null && (imageUri.equalsIgnoreCase("null") || imageUri.isEmpty() || imageUri.toLowerCase().contains("default-image.png")))) {
                imageUri = "https://cdn.assets.example/system/default-image.png";
            }

            DiskCacheStrategy networkStrategy = DiskCacheStrategy.ALL;
            // The image is requested at 80 by 80 pixels, kept in the memory cache and cached on
            // disk with DiskCacheStrategy.ALL, then circle-cropped before display.
            Glide.with(context)
                    .load(imageUri)
                    .apply(new RequestOptions().override(80, 80))
                    .skipMemoryCache(false)
                    .diskCacheStrategy(networkStrategy)
                    .apply(RequestOptions.circleCropTransform())
                    .listener(new PlaceholderImageListener())
                    .into(viewHolderData.colorImage);


            // Hidden on every maker row, since a recycled holder may still show it from the Other
            // row.
            viewHolderData.otherLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        // With an empty list nothing is bound; with a single entry, that row is the Other option.
        return carMakers.size() ;
    }


    /**
     * Holder whose four view fields are filled by ButterKnife.bind in the constructor through
     * CarMakerListAdapter$ViewHolderData_ViewBinding.
     */
    public class ViewHolderData extends RecyclerView.ViewHolder {

        @BindView(R.id.item_maker_constraint)
        public FloatingActionButton itemContainer;

        @BindView(R.id.other_layout)
        public LinearLayout otherLayout;

        @BindView(R.id.other_label)
        public TextView otherLabel;

        @BindView(R.id.color_image)
        public CircleImageView colorImage;


        public ViewHolderData(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface CarMakerSelectListener {
    }

}
