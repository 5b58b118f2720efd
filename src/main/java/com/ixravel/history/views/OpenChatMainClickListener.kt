/*
 * Click listener that starts ChatActivity from the fragment. It passes the fragment's chatNumber
 * as "number" and its fromOrderHistory flag, both read at click time rather than when the listener
 * is built.
 */
package com.ixravel.history.views

import android.content.Intent
import android.view.View
import com.ixravel.chat.ChatActivity
import com.ixravel.main.MainActivity

class OpenChatMainClickListener(private val activity: MainActivity, private val fragment: OrderFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val i = Intent(activity, ChatActivity::class.java)
        i.putExtra("number", fragment.chatNumber)
        i.putExtra("fromOrderHistory", fragment.fromOrderHistory)
        fragment.startActivity(i)
    }
}
