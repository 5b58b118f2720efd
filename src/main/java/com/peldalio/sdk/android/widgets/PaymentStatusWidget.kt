/*
 * Fills a result screen's title and detail text from an intent type and a ResultStatus. The title
 * comes from a two-level choice, first on state and then on type, and the subtitle shows the
 * joined messages only for failed outcomes.
 */
package com.peldalio.sdk.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bakkar.android.R
import com.peldalio.sdk.android.databinding.WidgetPaymentStatusBinding
import com.peldalio.sdk.android.result.IntentType
import com.peldalio.sdk.android.result.ResultStatus

class PaymentStatusWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = WidgetPaymentStatusBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(type: IntentType, status: ResultStatus) {
        // Success picks a success string for each type, RequireExtraAction and Unknown share one
        // pending string whatever the type, and Failed and Error fall to the failure string for
        // each type.
        val title = when (status.state) {
            ResultStatus.State.Success -> when (type) {
                IntentType.Payment -> R.string.peldalio_payment_successful
                IntentType.Payout -> R.string.peldalio_payout_successful
                IntentType.Cards -> R.string.peldalio_card_saved
            }
            ResultStatus.State.RequireExtraAction, ResultStatus.State.Unknown -> R.string.peldalio_payment_pending
            else -> when (type) {
                IntentType.Payment -> R.string.peldalio_payment_failed
                IntentType.Payout -> R.string.peldalio_payout_failed
                IntentType.Cards -> R.string.peldalio_card_failed
            }
        }
        binding.statusTitleTv.setText(title)
        // Failed and Error count as failure here, which matches the else branch above.
        val failed = status.state == ResultStatus.State.Failed || status.state == ResultStatus.State.Error
        // Example: Error with messages a and b shows them on two lines; any non-failure state
        // clears the text, so a rebound widget drops old messages.
        binding.statusSubTv.text = if (failed) status.messages.joinToString("\n") else ""
        // A failure with no messages also hides the subtitle instead of leaving an empty line.
        binding.statusSubTv.isVisible = failed && status.messages.isNotEmpty()
    }
}
