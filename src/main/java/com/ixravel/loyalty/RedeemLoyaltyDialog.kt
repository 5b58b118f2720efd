/*
 * Lets the user type a number of loyalty points to redeem and reports it through onRedeemPoints.
 * The header shows the balance, built from one of two translation templates depending on whether
 * currentBalanceAmount is a whole number. Apply starts disabled. The dialog passes itself to a
 * PointsTextWatcher on the points field, and enableApplyButton, disableApplyButton, handler and
 * pendingRunnable are public. Binding lifetime, show and listener lookup follow the same pattern
 * as the QR code dialog.
 */
package com.ixravel.loyalty

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import ui.BaseDialogFragment
import com.bakkar.android.R
import com.bakkar.android.databinding.DialogRedeemLoyaltyBinding
import com.ixravel.solosdk.api.models.objects.Loyalty
import java.util.Locale
import app.core.ContextUtils
import app.core.SessionCache
import app.core.SessionStore
import app.core.StringUtils2
import app.loyalty.PointsTextWatcher

/**
 * When loyalty is null, the header stays unfilled and Use All and Apply do nothing.
 */
class RedeemLoyaltyDialog(@JvmField var loyalty: Loyalty?) : BaseDialogFragment() {

    // region interface

    interface OnAction {
        fun onRedeemPoints(points: Int)
        fun cancel()
    }

    // endregion


    // region companion

    companion object {

    }

    // endregion


    // region properties

    private var binding: DialogRedeemLoyaltyBinding? = null
    var listener: RedeemLoyaltyDialog.OnAction? = null
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var pendingRunnable: Runnable? = null

    // endregion


    // region loading

    fun getBinding(): DialogRedeemLoyaltyBinding {
        return binding ?: throw Error("binding should not be null")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        val binding = DialogRedeemLoyaltyBinding.inflate(inflater, container, false)
        // The field is set before getBinding() is called below, because getBinding() would throw
        // while the field is null.
        this.binding = binding

        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding()

        loyalty?.apply {
            //HEADER
            if (this.attributes.currentBalanceAmount.toInt().toDouble() == this.attributes.currentBalanceAmount) {
                // convert points with no decimal to points label
                binding.loyaltyLabel.text = SessionCache.getInstance()
                    .getTranslations("points_conversion_label", "(x) Points ((y))")
                    .replace("(x)", SessionStore.getInstance().loyalty.attributes.currentBalance.toString())
                    .replace(
                        "(y)",
                        "${
                            StringUtils2.formatPoints(this.attributes.currentBalanceAmount.toString())
                        } ${SessionCache.getInstance().concept!!.currencySymbol.lowercase(Locale.getDefault()).uppercase()}"
                    )
            } else {
                // convert points corresponding to sar to label
                val formatted = SessionCache.getInstance()
                    .getTranslations("points_sar_label", "(x) Points ((y))")
                    .replace(
                        "(x)",
                        StringUtils2.getFormattedAmount(SessionStore.getInstance().loyalty.attributes.currentBalance.toDouble())
                    )
                    .replace(
                        "(y)",
                        "${
                            StringUtils2.getFormattedAmount(this.attributes.currentBalanceAmount)
                        } ${SessionCache.getInstance().concept!!.currencySymbol.lowercase(Locale.getDefault()).uppercase()}"
                    )
                // The fractional branch uses a different key, points_sar_label, and formats both
                // numbers with getFormattedAmount instead of formatPoints.
                binding.loyaltyLabel.text = formatted
            }

        }


        // Only notifies the listener. The dialog does not dismiss itself here.
        binding.btnCancel.setOnClickListener {
            listener?.cancel()
        }

        binding.btnUseAll.setOnClickListener {
            // use all on points amount
            loyalty?.attributes?.currentBalance?.let {
                // Calling setText also fires the text watcher added below, just as typing would.
                getBinding().pointsInSar.setText(StringUtils2.formatPoints("$it"))
            }
        }

        // The button is disabled before the watcher is attached, and only enableApplyButton turns
        // it back on.
        disableApplyButton()
        binding.btnApply.setOnClickListener {
            loyalty?.apply {
                attributes.currentBalance?.let {
                    // The field is parsed as an Int. An entry of 0 redeems the whole balance: with
                    // "0" typed and a balance of 150, the listener receives 150. This block runs
                    // only when currentBalance is non-null.
                    var amount = binding.pointsInSar.text.toString().toInt()
                    if (amount == 0) {
                        amount = attributes.currentBalance
                    }
                    listener?.let {
                        it.onRedeemPoints(amount)
                    }
                }
            }
        }

        // add listener for points a you type
        binding.pointsInSar.addTextChangedListener(PointsTextWatcher(this))

        // get texts
        val sessionCache = SessionCache.getInstance()

        with(binding) {
            btnCancel.text = sessionCache.getTranslations("cancel", "CANCEL").uppercase()
            btnUseAll.text = sessionCache.getTranslations("use_all", "USE ALL".uppercase())
            btnApply.text = sessionCache.getTranslations("apply", "APPLY").uppercase()
            howMuchLabel.text = sessionCache.getTranslations("points_to_redeem", "HOW MANY POINTS WOULD YOU LIKE TO REDEEM?")
            availableLabel.text = sessionCache.getTranslations("available_loyalty_points", "Available Loyalty Points")

            // The hint shows only while the points field is empty.
            pointsInSar.hint = sessionCache.getTranslations("enter_points_amount_here", "Enter points amount here")
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            // As in the QR code dialog, a commit after state saving is logged and the dialog is
            // not shown.
            transaction.commit()
        } catch (e: IllegalStateException) {
            Log.d("ABSDIALOGFRAG", "Exception", e)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is checked before the activity, and the listener is null when neither
        // implements OnAction.
        listener = if (context is RedeemLoyaltyDialog.OnAction) {
            context
        } else if (activity is RedeemLoyaltyDialog.OnAction) {
            activity as RedeemLoyaltyDialog.OnAction
        } else {
            null
        }
    }

    override fun onDestroy() {
        // After this, getBinding() throws, so nothing may use it once the fragment is destroyed.
        binding = null
        listener = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            val typedValue = TypedValue()
            window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            window!!.statusBarColor = typedValue.data
        }
    }

    fun disableApplyButton() {
        // The enabled flag is always set. The gray tint is applied only while the fragment has a
        // context.
        getBinding().btnApply.isEnabled = false
        context?.let {
            getBinding().btnApply.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.gray_light))
        }
    }

    fun enableApplyButton() {
        // Re-enables the button and tints it with the accent color from ContextUtils, again only
        // when a context is present.
        getBinding().btnApply.isEnabled = true
        context?.let {
            getBinding().btnApply.backgroundTintList = ColorStateList.valueOf(ContextUtils.getAccentColor(it))
        }
    }
}
