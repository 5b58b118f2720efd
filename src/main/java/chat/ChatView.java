/*
 * View side of the chat: it receives the rebuilt message list and the customer mobile read from
 * the messages.
 */
package chat;

import com.ixravel.chat.models.Message;

import java.util.ArrayList;

import ui.MvpPresenter;

public interface ChatView extends MvpPresenter<ChatPresenter> {

    void showMessages(ArrayList<Message> messages);

    void showCustomerMobile(String customerMobile);
}
