/*
 * Chat screen for the session's latest order, backed by a separately named Firebase app. onCreate
 * reads the optional phone number extra, creates the presenter against that app, starts it and
 * loads the order's channel. The presenter then updates the screen through showMessages and
 * showCustomerMobile. Send and call actions wired in setupViews go back to it, and onDestroy
 * removes its listeners.
 */
package com.ixravel.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.SessionCache
import chat.ChatPresenter
import chat.ChatPresenterImpl
import chat.ChatView
import chat.MessageAdapter
import com.bakkar.android.R
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ixravel.base.BaseActivity
import com.ixravel.chat.models.Message
import helpers.ActivityHelper
import java.util.ArrayList

class ChatActivity : BaseActivity(), ChatView {
    /**
     * It is assigned only in setPresenter. Reading it earlier, as setupViews, the send button and
     * onDestroy do, throws UninitializedPropertyAccessException.
     */
    lateinit var chatPresenter: ChatPresenter
    lateinit var recyclerView: RecyclerView
    lateinit var input: EditText
    lateinit var title: TextView
    var adapter: MessageAdapter? = null
    /**
     * Dial target for the call button. While null or empty the button stays hidden, until
     * showCustomerMobile supplies a number.
     */
    var number: String? = null
    var orderId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        number = intent.getStringExtra("number")
        // orderId is non-nullable, so a null latestOrder from SessionCache throws
        // NullPointerException here rather than later.
        orderId = SessionCache.getInstance().latestOrder
        val impl = ChatPresenterImpl(this)
        impl.setUser(driverApp())
        impl.start()
        impl.loadChannel(orderId)
    }

    override fun onDestroy() {
        chatPresenter.removeListeners()
        super.onDestroy()
    }

    private fun driverApp(): FirebaseApp {
        // An app already registered under this name is reused, because initializeApp throws
        // IllegalStateException when the name is taken.
        for (app in FirebaseApp.getApps(this)) {
            if (app.name == "com.solo.driver_android") return app
        }
        val options = FirebaseOptions.Builder()
            .setApplicationId("YOUR_FIREBASE_APP_ID")
            .setApiKey(ActivityHelper.getApiKey())
            .setProjectId("YOUR_FIREBASE_PROJECT_ID")
            .build()
        return FirebaseApp.initializeApp(this, options, "com.solo.driver_android")
    }

    override fun setupViews() {
        recyclerView = findViewById(R.id.recycler_view)
        input = findViewById(R.id.message)
        title = findViewById(R.id.title)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MessageAdapter(chatPresenter)
        recyclerView.adapter = adapter
        findViewById<ImageButton>(R.id.close).setOnClickListener { finish() }
        findViewById<View>(R.id.send).setOnClickListener {
            // Sends the trimmed text for this order, then clears the field; whitespace-only input
            // is passed on as an empty string.
            chatPresenter.sendMessage(orderId, input.text.toString().trim())
            input.setText("")
        }
        findViewById<View>(R.id.call).setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)))
        }
        // Visibility is decided once from the intent extra; showCustomerMobile can later reveal
        // the button.
        findViewById<View>(R.id.call).visibility = if (number.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun setupFonts() {}

    override fun setupTranslations() {
        title.text = SessionCache.getInstance().translateWithDefault("chat_with_driver", "Chat With Driver")
        input.hint = SessionCache.getInstance().translateWithDefault("type_a_message", "Type a message")
    }

    override fun setPresenter(presenter: ChatPresenter) {
        this.chatPresenter = presenter
    }

    override fun setCartExpiry() = Unit

    override fun showMessages(messages: ArrayList<Message>) {
        // The adapter is only refreshed, since it was built from the presenter rather than from
        // this list. The size check keeps scrollToPosition from receiving -1 for an empty chat.
        adapter?.notifyDataSetChanged()
        if (messages.size > 0) recyclerView.scrollToPosition(messages.size - 1)
    }

    override fun showCustomerMobile(customerMobile: String) {
        // An empty mobile leaves both the current number and the button state untouched.
        if (!customerMobile.isEmpty()) {
            number = customerMobile
            findViewById<View>(R.id.call).visibility = View.VISIBLE
        }
    }
}
