/*
 * Shows a titleless confirmation dialog that asks whether to cancel an order, with the title,
 * description and button texts looked up in SessionCache. On attach it takes its listener from the
 * hosting context first, or else from the parent fragment. Its two buttons forward to onConfirm
 * and onBack. Neither click handler dismisses the dialog, so the listener has to close it. Window
 * size and background are set in onStart, once the dialog window exists, and the listener is
 * cleared in onDestroy.
 */
package com.ixravel.history.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bakkar.android.R
import com.bakkar.android.databinding.DialogCancelOrderBinding
import app.core.SessionCache

class CancelOrderDialog : DialogFragment() {

    // region interface

    interface OnAction {
        fun onConfirm()
        fun onBack()
    }

    // endregion

    // region Constant

    companion object {

        const val DEFAULT_CODE = 0
    }

    // endregion

    // region properties

    var listener: OnAction? = null

    // endregion

    // region View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.apply {
            // Must run before the dialog gets its content view, which DialogFragment sets only
            // after onCreateView returns.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        // The view is not attached to container here, because DialogFragment places it in the
        // dialog itself.
        val binding = DialogCancelOrderBinding.inflate(inflater, container, false)

        return binding.root
    }

    // endregion

    // region life cycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is tested first, so an activity implementing OnAction wins over a parent
        // fragment that also implements it. If neither does, clicks do nothing.
        listener = if (context is OnAction) {
            context
        } else if (parentFragment is OnAction) {
            parentFragment as OnAction
        } else {
            null
        }
    }

    override fun onDestroy() {
        // Dropping the reference here keeps the fragment from holding on to its host after it is
        // destroyed.
        listener = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Sets full width with the height wrapping the content. This is done in onStart
            // because the dialog window is only available by then.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            val typedValue = TypedValue()
            // This flag is needed for the statusBarColor set on the next line to have any effect.
            window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window!!.statusBarColor = typedValue.data
        }
    }

    // endregion

    // region Listener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val btnCancel: TextView = view.findViewById(R.id.btn_cancel)
        val btnBack: TextView = view.findViewById(R.id.btn_back)
        val title: TextView = view.findViewById(R.id.title)
        val labelDescription: TextView = view.findViewById(R.id.label_desc)

        // Each text is fetched from SessionCache by key, and an English string is passed with it
        // as the default.
        title.text = SessionCache.getInstance().getTranslations("cancel_order", "CANCEL ORDER")
        labelDescription.text = SessionCache.getInstance().getTranslations(
            "are_you_sure_you_want_to_cancel",
            "Are you sure you want to cancel this order? This can't be undone."
        )
        btnBack.text = SessionCache.getInstance().getTranslations("back", "Back")
        btnCancel.text = SessionCache.getInstance().getTranslations("yes_cancel", "Yes, cancel")

        btnCancel.setOnClickListener {
            listener?.onConfirm()
        }

        btnBack.setOnClickListener {
            listener?.onBack()
        }
    }

    // endregion
}
