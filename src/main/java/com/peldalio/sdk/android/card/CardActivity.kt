/*
 * Runs the card flow in one activity. It reads the card intent id and result type from the
 * launching intent and stores them on a CardActivityViewModel that its fragments share, then adds
 * a CardFragment. The fragment writes the final status back to that model, and pressing back
 * returns it as the result.
 */
package com.peldalio.sdk.android.card

import androidx.lifecycle.ViewModel
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.peldalio.sdk.android.R
import com.peldalio.sdk.android.ResultType
import com.peldalio.sdk.android.base.BindingActivity
import com.peldalio.sdk.android.databinding.ActivityPeldalioBinding
import com.peldalio.sdk.android.extensions.addFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardActivity : BindingActivity<ActivityPeldalioBinding>() {

    val viewModel: CardActivityViewModel by viewModel()
    override fun getViewModel(): ViewModel = viewModel
    override fun getLayoutResId() = R.layout.activity_peldalio

    companion object {
        const val CARD_INTENT_ID = "CARD_INTENT_ID"
        const val RESULT = "RESULT"
        const val RESULT_TYPE = "RESULT_TYPE"

        fun start(
            cardIntentId: String,
            resultType: ResultType,
            launcher: ActivityResultLauncher<Pair<String, ResultType>>
        ) {
            launcher.launch(Pair(cardIntentId, resultType))
        }
    }

    private fun setResult() {
        // If no status has been stored, the result carries CardStatus.Cancelled.INSTANCE. The
        // result code is RESULT_OK in both cases.
        val cardStatus = viewModel.cardStatus ?: CardStatus.Cancelled.INSTANCE
        val intent = Intent()
        intent.putExtra(RESULT, cardStatus)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        // Back finishes the activity with the result instead of using the default back handling.
        setResult()
    }

    override fun onViewBound(binding: ActivityPeldalioBinding) {
        val cardIntentId = intent.extras?.getString(CARD_INTENT_ID)
        // If the extra is missing or not a ResultType, the activity shows the result screen.
        val resultType =
            intent.extras?.getSerializable(RESULT_TYPE) as? ResultType
                ?: ResultType.RESULT_SCREEN_WITH_CALLBACK

        if (cardIntentId.isNullOrEmpty()) {
            throw IllegalArgumentException("Card Intent Id is required to start the card flow")
        }

        viewModel.run {
            this.cardIntentId = cardIntentId
            this.resultType = resultType
        }

        addFragment(CardFragment(), R.id.fragment_container)
    }
}
