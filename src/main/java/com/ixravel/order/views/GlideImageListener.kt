/*
 * Glide request listener that observes image loads without changing them, because both callbacks
 * return false.
 */
package com.ixravel.order.views

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideImageListener : RequestListener<Drawable> {

    /**
     * Returning false lets Glide carry on with its normal failure handling for the target.
     */
    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }

    /**
     * Returning false lets Glide deliver the drawable to the target itself.
     */
    override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        return false
    }

}
