/*
 * Glide request listener that hides the fragment's placeholder shimmer when an image load ends,
 * whether it failed or succeeded.
 */
package com.ixravel.menu.views

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(val fragment: MenuItemFragment) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        fragment.binding.placeholderShimmer.visibility = View.GONE
        // Returning false lets Glide continue its default handling, such as applying an error
        // drawable to the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        fragment.binding.placeholderShimmer.visibility = View.GONE
        // Returning false here leaves Glide to set the loaded drawable on the target itself.
        return false
    }
}
