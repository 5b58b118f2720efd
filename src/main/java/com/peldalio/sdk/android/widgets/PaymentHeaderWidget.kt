/*
 * Header view that inflates its layout into itself when constructed. On bind, it applies brand
 * settings: whether the header is visible, and which icon it shows.
 */
package com.peldalio.sdk.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.peldalio.sdk.android.databinding.WidgetPaymentHeaderBinding
import com.peldalio.sdk.android.model.BrandSettings

class PaymentHeaderWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = WidgetPaymentHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(brandSettings: BrandSettings?) {
        // The header is hidden only when hideHeader is exactly true, so a null settings object or
        // a null flag leaves it visible.
        isVisible = brandSettings?.hideHeader != true
        // With no icon, the image view keeps what it already showed; Glide loads the icon
        // asynchronously.
        brandSettings?.icon?.let { Glide.with(this).load(it).into(binding.headerIv) }
    }
}
