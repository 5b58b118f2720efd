/*
 * Loads the card page for the shared card intent id into a web view and reacts to the statuses the
 * page reports. Status changes go to CardViewModel, whose cardStatus and loadingState live data
 * drive the final outcome and the progress bar. Each status is copied to the activity's shared
 * model. It is then either shown on an IntentResultFragment or returned through the activity's
 * back handling.
 */
package com.peldalio.sdk.android.card

import androidx.lifecycle.ViewModel
import android.view.View
import com.peldalio.sdk.android.ResultType
import com.peldalio.sdk.android.R
import com.peldalio.sdk.android.base.BindingFragment
import com.peldalio.sdk.android.databinding.FragmentWebviewBinding
import com.peldalio.sdk.android.extensions.replaceFragment
import com.peldalio.sdk.android.result.IntentResultFragment
import com.peldalio.sdk.android.result.IntentType
import com.peldalio.sdk.android.result.toIntentResult
import com.peldalio.sdk.android.result.toResultStatus
import com.peldalio.shared.util.Type
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardFragment : BindingFragment<FragmentWebviewBinding>() {

    val viewModel: CardViewModel by viewModel()
    override fun getViewModel(): ViewModel = viewModel
    private val sharedViewModel: CardActivityViewModel by sharedViewModel()

    override fun getLayoutResId() = R.layout.fragment_webview

    override fun onViewBound(binding: FragmentWebviewBinding) {
        val cardIntentId = sharedViewModel.cardIntentId
        viewModel.cardIntentId = cardIntentId

        // No separator is put between embedUrl and the type segment, so embedUrl has to end with
        // one for the path to split correctly.
        val viewPaymentUrl =
            "${viewModel.environment.embedUrl}${Type.CARDS.type}/${cardIntentId}"
        setupCardView(viewPaymentUrl)
        setupDataObservers()
    }

    private fun setupCardView(viewPaymentUrl: String) {
        binding.paymentView.load(viewPaymentUrl) { status ->
            viewModel.onStatusChanged(status)
        }
    }

    private fun setupDataObservers() {
        viewModel.run {
            // The fragment is the lifecycle owner, so these observers are removed once it is
            // destroyed.
            cardStatus.observe(this@CardFragment) { applyCardStatus(it) }
            loadingState.observe(this@CardFragment) { applyLoadingState(it) }
        }
    }

    // Either shows the result screen or hands the status back to the activity
    private fun applyCardStatus(cardStatus: CardStatus) {
        // This is stored first so the activity's setResult finds the status whichever branch runs.
        sharedViewModel.cardStatus = cardStatus
        if (sharedViewModel.resultType == ResultType.RESULT_SCREEN_WITH_CALLBACK) {
            val fragment = IntentResultFragment.getInstance(
                IntentType.Cards,
                cardStatus.toResultStatus(),
                cardStatus.toIntentResult()
            )
            requireActivity().replaceFragment(fragment, R.id.fragment_container)
        } else {
            // This goes through CardActivity.onBackPressed, which finishes with the status just
            // stored as the result.
            requireActivity().onBackPressed()
        }
    }

    private fun applyLoadingState(state: Boolean) {
        binding.progressBar.visibility = if (state) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * These static wrappers let code outside the instance call the private handlers on a given
         * fragment.
         */
        @JvmStatic
        fun applyCardStatus(fragment: CardFragment, cardStatus: CardStatus) = fragment.applyCardStatus(cardStatus)

        @JvmStatic
        fun applyLoadingState(fragment: CardFragment, state: Boolean) = fragment.applyLoadingState(state)
    }
}
