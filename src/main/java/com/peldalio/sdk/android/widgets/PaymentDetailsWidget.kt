package com.peldalio.sdk.android.widgets

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.peldalio.sdk.android.databinding.ItemIconBinding
import com.peldalio.sdk.android.databinding.WidgetPaymentDetailsBinding
import com.peldalio.sdk.android.extensions.CommonExtensionsKt
import com.peldalio.sdk.android.result.IntentResult
import java.util.Locale

/**
 * Payment details from an IntentResult: amount, method, method icons, date and transaction id,
 * with a button that copies the id.
 */
class PaymentDetailsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = WidgetPaymentDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(result: IntentResult) {
        // A missing amount or currency is left out together with its space: 12.5 and "SAR" give
        // "12.50 SAR", amount only gives "12.50", neither gives "". Locale.ENGLISH keeps "." as
        // the separator whatever the device locale.
        binding.amountTv.text = listOfNotNull(result.amount?.let { String.format(Locale.ENGLISH, "%.2f", it) }, result.currency).joinToString(" ")
        binding.paidWithTv.text = result.methodName.orEmpty()
        // A new layout manager and adapter are set on every bind.
        binding.checkoutIconsRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.checkoutIconsRv.adapter = IconsAdapter(result.methodIcons.orEmpty())
        // A null date shows as empty text.
        binding.datePaidTv.text = result.date?.let { CommonExtensionsKt.toDateFormat(it) }.orEmpty()
        binding.transactionIdTv.text = result.transactionId.orEmpty()
        binding.copyIv.setOnClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies "" when there is no transaction id.
            clipboard.setPrimaryClip(ClipData.newPlainText("transaction id", result.transactionId.orEmpty()))
        }
    }

    /**
     * Each entry is handed to Glide as-is and loaded into the item's image.
     */
    private class IconsAdapter(private val icons: List<String>) : RecyclerView.Adapter<IconsAdapter.Holder>() {

        class Holder(val binding: ItemIconBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemIconBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * Glide.with(view) ties the load to that view, so a recycled row's request follows the
             * view's lifecycle.
             */
            Glide.with(holder.binding.iv).load(icons[position]).into(holder.binding.iv)
        }

        override fun getItemCount() = icons.size
    }
}
