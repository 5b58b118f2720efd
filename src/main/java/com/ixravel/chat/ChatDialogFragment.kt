/*
 * Dialog showing a driver message with translated Reply, Call and close actions. message is read
 * once, when the view is created, so it must be set before then; null shows as empty text. Each
 * button gets a listener object built with this fragment. dismissListener is lateinit, so reading
 * it before assignment throws.
 */
package com.ixravel.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.core.SessionCache
import chat.CloseClickListener
import com.bakkar.android.R

class ChatDialogFragment : DialogFragment() {
    interface DismissListener {
        fun onOpenChatClicked()
        fun onCallUserClicked()
    }

    lateinit var dismissListener: DismissListener
    var message: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dialog_chat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.title).text = SessionCache.getInstance().translateWithDefault("driver_message", "Driver message")
        view.findViewById<TextView>(R.id.message).text = message
        view.findViewById<TextView>(R.id.open_chat).text = SessionCache.getInstance().translateWithDefault("reply", "Reply")
        view.findViewById<TextView>(R.id.call).text = SessionCache.getInstance().translateWithDefault("call", "Call")
        view.findViewById<View>(R.id.open_chat).setOnClickListener(OpenChatClickListener(this))
        view.findViewById<View>(R.id.call).setOnClickListener(CallUserClickListener(this))
        view.findViewById<View>(R.id.close).setOnClickListener(CloseClickListener(this))
    }
}
