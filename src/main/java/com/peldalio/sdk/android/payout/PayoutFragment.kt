/*
 * Loads the hosted payout page in a web view and turns its status callbacks into navigation.
 * onViewBound takes the id from the activity-scoped view model, builds the page URL, loads it with
 * a callback into PayoutViewModel, and then observes the status and loading LiveData. Each status
 * is copied to the shared view model before navigating, so the activity can return it as its
 * result.
 */
package com.peldalio.sdk.android.payout

import androidx.lifecycle.ViewModel
import android.view.View
import com.peldalio.sdk.android.R
import com.peldalio.sdk.android.ResultType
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

internal class PayoutFragment : BindingFragment<FragmentWebviewBinding>() {

    override fun getLayoutResId() = R.layout.fragment_webview
    val viewModel: PayoutViewModel by viewModel()
    override fun getViewModel(): ViewModel = viewModel
    private val sharedViewModel: PayoutActivityViewModel by sharedViewModel()

    private fun setupDataObservers() {
        // The fragment itself is the lifecycle owner, so updates stop once it is destroyed or
        // replaced.
        viewModel.payoutStatus.observe(this, ::onPayoutStatusChanged)
        viewModel.loadingState.observe(this, ::onLoadingStateChanged)
    }

    private fun setupPayoutView(url: String) {
        binding.paymentView.load(url) { viewModel.onStatusChanged(it) }
    }

    override fun onViewBound(binding: FragmentWebviewBinding) {
        val payoutId = sharedViewModel.payoutIntentId
        viewModel.payoutId = payoutId
        // This is plain concatenation, so embedUrl must end with its own separator; with id "abc"
        // the result is embedUrl + type + "/abc".
        val paymentUrl = viewModel.environment.embedUrl + "${Type.PAYOUT.type}/${payoutId}"
        setupPayoutView(paymentUrl)
        setupDataObservers()
    }

    private fun onPayoutStatusChanged(status: PayoutStatus) {
        // This must be stored before onBackPressed, because PayoutActivity's back handler reads
        // payoutStatus when it sets the result.
        sharedViewModel.payoutStatus = status
        // Show the in-SDK result screen unless the caller handles the result or a redirect is pending.
        if (sharedViewModel.resultType == ResultType.RESULT_SCREEN_WITH_CALLBACK
            && status !is PayoutStatus.Redirect
        ) {
            requireActivity().replaceFragment(
                IntentResultFragment.getInstance(
                    IntentType.Payout,
                    status.toResultStatus(),
                    status.toIntentResult()
                ),
                R.id.fragment_container
            )
        } else {
            // This runs PayoutActivity's override, which returns the stored status and finishes
            // without showing any result screen.
            requireActivity().onBackPressed()
        }
    }

    private fun onLoadingStateChanged(isLoading: Boolean) {
        // GONE, not INVISIBLE, also frees the bar's layout space.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * JvmStatic lets outside code call the private handlers as static methods, for example to
         * drive the UI with a given status.
         */
        @JvmStatic
        fun applyPayoutStatus(fragment: PayoutFragment, status: PayoutStatus) = fragment.onPayoutStatusChanged(status)

        @JvmStatic
        fun applyLoadingState(fragment: PayoutFragment, isLoading: Boolean) = fragment.onLoadingStateChanged(isLoading)
    }
}
