package com.peldalio.sdk.android.payment

import androidx.lifecycle.ViewModel
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.peldalio.sdk.android.R
import com.peldalio.sdk.android.ResultType
import com.peldalio.sdk.android.base.BindingActivity
import com.peldalio.sdk.android.databinding.ActivityPeldalioBinding
import com.peldalio.sdk.android.extensions.addFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentActivity : BindingActivity<ActivityPeldalioBinding>() {
    val viewModel by viewModel<PaymentActivityViewModel>()
    override fun getViewModel(): ViewModel = viewModel

    override fun getLayoutResId() = R.layout.activity_peldalio

    /**
     * Back never calls super; it always finishes with RESULT_OK, and a cancelled payment is
     * reported through the RESULT extra instead.
     */
    override fun onBackPressed() {
        setResult()
    }

    private fun setResult() {
        // If no status has arrived yet, the caller receives Cancelled.
        val paymentStatus = viewModel.paymentStatus ?: PaymentStatus.Cancelled.INSTANCE
        Intent().apply {
            this.putExtra(RESULT, paymentStatus)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    override fun onViewBound(binding: ActivityPeldalioBinding) {
        val paymentIntentId = intent.extras?.getString(PAYMENT_ID)
        // A missing or non-ResultType extra falls back to showing the result screen.
        val resultType = intent.extras?.getSerializable(RESULT_TYPE) as? ResultType ?: ResultType.RESULT_SCREEN_WITH_CALLBACK
        // Fails before any fragment is added, so PaymentFragment never sees a null or empty id.
        if (paymentIntentId.isNullOrEmpty()) throw IllegalArgumentException(initializationErrorMsg)
        val paymentFragment = PaymentFragment()
        // This must run before addFragment, because PaymentFragment reads these values from the
        // shared view model when its view is bound.
        viewModel.apply {
            this.paymentIntentId = paymentIntentId
            this.resultType = resultType
        }
        addFragment(paymentFragment, R.id.fragment_container)
    }

    companion object {
        private const val initializationErrorMsg =
            "Payment Intent Id is required to start the payment flow"

        const val RESULT_TYPE = "RESULT_TYPE"
        const val PAYMENT_ID = "PAYMENT_INTENT_ID"
        const val RESULT = "RESULT"

        fun start(
            paymentIntentId: String,
            resultType: ResultType,
            launcher: ActivityResultLauncher<Pair<String, ResultType>>
        ) {
            launcher.launch(Pair(paymentIntentId, resultType))
        }
    }
}
