/*
 * Shows one Slide as an image and reports taps on it. The view is bound with Butter Knife, the
 * slide image is loaded with Glide into image, and taps on the container are passed to the
 * presenter's onSlideClicked. The public slide and presenter fields must be assigned before
 * onViewCreated runs, because both are read there or in the click handler. The loader view stays
 * visible until Glide reports either success or failure, and the SliderView callbacks here have no
 * effect.
 */
package com.ixravel.newmenu.views;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import ui.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixravel.solosdk.api.models.objects.Slide;

import app.core.StringUtils2;

import java.util.ArrayList;

import slider.SliderPresenter;
import slider.SliderView;

public class SliderFragment extends BaseFragment implements SliderView {

    @BindView(R.id.container)
    public RelativeLayout container;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.loader)
    public FrameLayout loader;

    /**
     * Slide to display; it is read when the view is created and again on each click.
     */
    public Slide slide;
    /**
     * Receives click events; if it is null, a click throws NullPointerException.
     */
    public SliderPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slider, container, false);
        // Butter Knife fills the @BindView fields from the inflated view, so they are usable from
        // onViewCreated onward.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener reads slide and presenter at click time, so a later reassignment of either
        // field takes effect on the next tap.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSlideClicked(slide);
            }
        });

        // Any exception while building the request, such as one from a null slide, is printed. The
        // image is then left unloaded with the loader still showing.
        try {
            FragmentActivity activity = getActivity();
            // With no attached activity, no image request is started at all.
            if (activity != null) {
                // The slide's raw image URI goes through StringUtils2.formatImageUrl before Glide
                // sees it.
                String imageUrl = StringUtils2.formatImageUrl(slide.getImageUri());

                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                        .load(imageUrl)
                        .centerCrop())
                        .skipMemoryCache(false))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                        .listener(new RequestListener() {
                            // Returning false lets Glide carry on with its normal failure handling
                            // on the target; only the loader is hidden here.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                                loader.setVisibility(View.GONE);
                                return false;
                            }


                            @Override
                            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide put the loaded resource into image
                                // itself.
                                loader.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(image);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The SliderView methods below have no effect in this fragment.
     */
    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showSlides(ArrayList<Slide> slides) {
    }

    @Override
    public void updateSlides(ArrayList<Slide> slides) {
    }

    @Override
    public void refreshSlides() {
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void openUri(Uri fileUri) {
    }

}
