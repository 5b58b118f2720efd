package chat;

import com.ixravel.chat.MessageViewHolder;

import base.BasePresenter;
import app.support.ComponentHolder;

public interface ChatPresenter extends BasePresenter  {

    void loadChannel(String orderId);

    void setUser(ComponentHolder user);

    void bindMessage(int position, MessageViewHolder holder);

    void removeListeners();

    void sendMessage(String orderId, String content);

    int getItemCount();
}
