/*
 * Hosts the payout flow. The launch Intent extras supply the payout intent id and the result type,
 * which are stored on the activity-scoped view model before PayoutFragment is added to the
 * container. The fragment writes each status back to that shared view model, and a back press
 * returns the latest one as the activity result.
 */
package com.peldalio.sdk.android.payout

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

internal class PayoutActivity : BindingActivity<ActivityPeldalioBinding>() {

    override fun getLayoutResId() = R.layout.activity_peldalio
    val viewModel: PayoutActivityViewModel by viewModel()
    override fun getViewModel(): ViewModel = viewModel

    // Returns the last known payout status (or Cancelled) to the caller and closes the flow.
    private fun setResult() {
        val status = viewModel.payoutStatus ?: PayoutStatus.Cancelled.INSTANCE
        // The code is RESULT_OK even for a cancel, so callers must read the RESULT extra to learn
        // the outcome.
        setResult(Activity.RESULT_OK, Intent().apply { putExtra(RESULT, status) })
        finish()
    }

    /**
     * Back navigation never pops fragments here; it always ends the flow with a result.
     */
    override fun onBackPressed() {
        setResult()
    }

    override fun onViewBound(binding: ActivityPeldalioBinding) {
        val payoutId = intent.extras?.getString(PAYOUT_ID)

        // A missing or non-ResultType extra falls back to RESULT_SCREEN_WITH_CALLBACK.
        val resultType = intent.extras?.getSerializable(RESULT_TYPE) as? ResultType
            ?: ResultType.RESULT_SCREEN_WITH_CALLBACK

        // Both null and "" are rejected, so launching without an id crashes in setup.
        if (payoutId.isNullOrEmpty()) {
            throw IllegalArgumentException("Payout Intent Id is required to start the payout flow")
        }

        // These are set before the fragment is added because its onViewBound reads payoutIntentId
        // from this same view model.
        viewModel.apply {
            this.resultType = resultType
            this.payoutIntentId = payoutId
        }

        addFragment(PayoutFragment(), R.id.fragment_container)
    }

    companion object {
        const val PAYOUT_ID = "PAYOUT_INTENT_ID"
        const val RESULT_TYPE = "RESULT_TYPE"
        const val RESULT = "RESULT"

        /**
         * The launcher's registered contract decides how the pair becomes the launch Intent.
         */
        fun start(
            payoutIntentId: String,
            resultType: ResultType,
            launcher: ActivityResultLauncher<Pair<String, ResultType>>
        ) {
            launcher.launch(Pair(payoutIntentId, resultType))
        }
    }
}
