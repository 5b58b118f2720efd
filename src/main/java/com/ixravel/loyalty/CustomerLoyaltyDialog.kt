/*
 * Shows a full-screen dialog that renders the constructor's string as a 512 by 512 pixel QR code,
 * with a close button. The binding lives in a nullable field that is set in onCreateView and
 * cleared in onDestroy, and getBinding is only valid between those two calls. The image is encoded
 * on a background coroutine and then applied on the main thread. show is overridden to add the
 * fragment in a plain transaction and log an IllegalStateException instead of throwing it. The
 * listener comes from the context or, failing that, the activity.
 */
package com.ixravel.loyalty

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import ui.BaseDialogFragment
import com.bakkar.android.databinding.DialogLoyaltyQrCodeBinding
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.SessionCache

class CustomerLoyaltyDialog(private var qrCode: String) : BaseDialogFragment() {

    // region interface

    interface OnAction {
        fun onCancel()
    }

    // endregion


    // region companion

    companion object {

    }

    // endregion


    // region properties

    private var binding: DialogLoyaltyQrCodeBinding? = null
    var listener: OnAction? = null

    // endregion


    // region loading

    fun getBinding(): DialogLoyaltyQrCodeBinding {
        // Throws an Error rather than an Exception, so a catch (e: Exception) around a call will
        // not stop it.
        return binding ?: throw Error("binding should not be null")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        binding = DialogLoyaltyQrCodeBinding.inflate(inflater, container, false)

        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding()
        // display qr code
        GlobalScope.launch {
            // GlobalScope.launch runs this on Dispatchers.Default, which keeps the encoding off
            // the main thread.
            val bitmap = BarcodeEncoder().encodeBitmap(qrCode, BarcodeFormat.QR_CODE, 512, 512)
            withContext(Dispatchers.Main) {
                // Reads the field rather than the local binding. If onDestroy has already cleared
                // the field, the safe calls skip setting the image.
                this@CustomerLoyaltyDialog.binding?.ivQrCode?.setImageBitmap(bitmap)
            }
        }

        binding.btnClose.setOnClickListener {
            // The listener is told first. The dialog then dismisses itself whether or not a
            // listener is set.
            listener?.onCancel()
            dismiss()
        }

        //set up translation
        val cacheUtil = SessionCache.getInstance()
        // The translated text is upper-cased as well, so the button always reads in capitals.
        binding.btnClose.text = cacheUtil.getTranslations("close", "CLOSE").uppercase()
        binding.titleLabel.text = cacheUtil.getTranslations("loyalty_qr_code", "Loyalty QR Code")
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            // commit throws IllegalStateException once the host's state is saved. That exception
            // is caught and logged, so in that case the dialog is simply not shown.
            transaction.add(this, tag)
            transaction.commit()
        } catch (e: IllegalStateException) {
            Log.d("ABSDIALOGFRAG", "Exception", e)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Unlike the cancel-order dialog, the fallback here is the activity, not a parent
        // fragment.
        listener = if (context is OnAction) {
            context
        } else if (activity is OnAction) {
            activity as OnAction
        } else {
            null
        }
    }

    override fun onDestroy() {
        binding = null
        listener = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Fills the screen in both directions, with a transparent background and blur behind
            // the window.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            val typedValue = TypedValue()
            window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            window!!.statusBarColor = typedValue.data
        }
    }

    // endregion

}
