package ai;

import android.view.View;
import android.widget.ImageView;

import d5.r_2;

import s5.g_2;

public final class ImageViewVisibilityListener implements g_2 {

    public final ImageView imageView;

    public ImageViewVisibilityListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final boolean onLoadFailed(r_2 e, Object model, t5.g_2 target, boolean isFirstResource) {
        imageView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, t5.g_2 target, b5.a_2 dataSource, boolean isFirstResource) {
        imageView.setVisibility(View.VISIBLE);
        return false;
    }
}
