/*
 * Contract between the chat view and its presenter: looking up the channel for an order, sending
 * messages, removing listeners, and the count and row binding the message adapter uses.
 */
package chat;

import com.ixravel.chat.MessageViewHolder;

import ui.BasePresenter;
import com.google.firebase.FirebaseApp;

public interface ChatPresenter extends BasePresenter  {

    void loadChannel(String orderId);

    void setUser(FirebaseApp user);

    void bindMessage(int position, MessageViewHolder holder);

    void removeListeners();

    void sendMessage(String orderId, String content);

    int getItemCount();
}
