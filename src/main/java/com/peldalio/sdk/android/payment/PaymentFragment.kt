/*
 * Shows a payment page in a web view and turns the statuses it reports into navigation. On bind,
 * the intent id from the activity-scoped view model is given to this fragment's view model, and
 * the page URL is built from it and loaded. Each reported status flows through the view model's
 * paymentStatus. It is stored on the shared view model, then either opens a result screen or goes
 * back.
 */
package com.peldalio.sdk.android.payment

import androidx.lifecycle.ViewModel
import androidx.core.view.isVisible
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

class PaymentFragment : BindingFragment<FragmentWebviewBinding>() {

    val viewModel: PaymentViewModel by viewModel()
    override fun getViewModel(): ViewModel = viewModel
    /**
     * Scoped to the hosting activity, so the intent id, result type and final status are shared
     * with it.
     */
    private val sharedViewModel: PaymentActivityViewModel by sharedViewModel()

    override fun getLayoutResId() = R.layout.fragment_webview

    override fun onViewBound(binding: FragmentWebviewBinding) {
        val paymentIntentId = sharedViewModel.paymentIntentId
        viewModel.paymentId = paymentIntentId
        // The base, type segment and id are joined with a slash only before the id, e.g. base "B",
        // segment "S", id "42" give "BS/42".
        setupPaymentView("${viewModel.environment.embedUrl}${Type.PAYMENT.type}/$paymentIntentId")
        setupDataObservers()
    }

    private fun setupDataObservers() {
        viewModel.paymentStatus.observe(this) { paymentStatus ->
            sharedViewModel.paymentStatus = paymentStatus
            // Redirect statuses never open the result screen; like all statuses under other result
            // types, they go back instead.
            if (sharedViewModel.resultType == ResultType.RESULT_SCREEN_WITH_CALLBACK &&
                paymentStatus !is PaymentStatus.Redirect
            ) {
                requireActivity().replaceFragment(
                    IntentResultFragment.getInstance(
                        IntentType.Payment,
                        paymentStatus.toResultStatus(),
                        paymentStatus.toIntentResult()
                    ),
                    R.id.fragment_container
                )
            } else {
                requireActivity().onBackPressed()
            }
        }
        viewModel.loadingState.observe(this) { isLoading ->
            binding.progressBar.isVisible = isLoading
        }
    }

    private fun setupPaymentView(url: String) {
        binding.paymentView.load(url) {
            // Each status the page reports goes to the view model, whose paymentStatus then drives
            // the observer above.
            viewModel.onStatusChanged(it)
        }
    }
}
