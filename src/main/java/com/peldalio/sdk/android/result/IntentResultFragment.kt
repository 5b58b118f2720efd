/*
 * Shows the end screen of an SDK intent: header branding, a status block, any extra-action
 * messages, transaction details when available, and a Done button that acts like Back. Its inputs
 * travel in the arguments bundle written by getInstance and read in onViewCreated, so both sides
 * must use the same keys and types.
 */
package com.peldalio.sdk.android.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bakkar.android.R
import com.peldalio.sdk.android.databinding.FragmentIntentResultBinding

class IntentResultFragment : Fragment() {

    lateinit var binding: FragmentIntentResultBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIntentResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Throws if the fragment was created without getInstance, because TYPE and STATUS are then
        // missing.
        val type = args.getSerializable(TYPE) as IntentType
        val status = args.getParcelable<ResultStatus>(STATUS)!!
        val result = args.getParcelable<IntentResult>(RESULT)
        // The header receives null branding when there is no result.
        binding.headerWidget.bind(result?.brandSettings)
        binding.statusWidget.bind(type, status)
        // Action messages are shown only for RequireExtraAction; every other state passes an empty
        // list.
        binding.actionsWidget.bind(if (status.state == ResultStatus.State.RequireExtraAction) status.messages else emptyList())
        // Details are hidden when there is no result and also during RequireExtraAction even if a
        // result exists, although bind below still runs whenever the result is non-null.
        binding.detailsWidget.isVisible = result != null && status.state != ResultStatus.State.RequireExtraAction
        result?.let { binding.detailsWidget.bind(it) }
        binding.primaryActionBtn.setText(R.string.peldalio_done)
        // Done delegates to the activity's Back handling instead of finishing the fragment
        // directly.
        binding.primaryActionBtn.setOnClickListener { requireActivity().onBackPressed() }
        binding.secondaryActionBtn.isVisible = false
    }

    companion object {
        private const val TYPE = "TYPE"
        private const val STATUS = "STATUS"
        private const val RESULT = "RESULT"

        /**
         * A null result is stored as null under RESULT, and the fragment handles that case.
         */
        fun getInstance(type: IntentType, status: ResultStatus, result: IntentResult?): IntentResultFragment =
            IntentResultFragment().apply {
                arguments = bundleOf(TYPE to type, STATUS to status, RESULT to result)
            }
    }
}
