/*
 * Holds the views of one chat message row: separate driver and customer containers plus the
 * sent/seen status views, bound from the row layout. It implements ChatView with empty methods, so
 * it stores the presenter it is given but never calls it.
 */
package com.ixravel.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import chat.ChatPresenter;
import chat.ChatView;

import com.bakkar.android.R;
import com.ixravel.chat.models.Message;

import java.util.ArrayList;

public class MessageViewHolder extends RecyclerView.ViewHolder implements ChatView {

    public ChatPresenter presenter;

    @BindView(R.id.driver_container)
    public ConstraintLayout driverContainer;
    @BindView(R.id.customer_container)
    public ConstraintLayout customerContainer;
    @BindView(R.id.youLabel)
    public TextView youLabel;
    @BindView(R.id.driverLabel)
    public TextView driverLabel;
    @BindView(R.id.driver_content)
    public TextView driverContent;
    @BindView(R.id.customer_content)
    public TextView customerContent;
    @BindView(R.id.sent_seen)
    public TextView sentSeen;
    @BindView(R.id.sent_seen_container)
    public LinearLayout sentSeenContainer;
    @BindView(R.id.sent_seen_icon)
    public ImageView sentSeenIcon;

    public MessageViewHolder(ChatPresenter presenter, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.presenter = presenter;
    }

    /**
     * Every ChatView callback is a no-op here; setPresenter does not replace the field, so the
     * presenter is set only through the constructor or by direct assignment.
     */
    @Override
    public void setPresenter(ChatPresenter presenter) {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void showCustomerMobile(String mobile) {

    }

    @Override
    public void showMessages(ArrayList<Message> messages) {

    }

    @Override
    public void setCartExpiry() {
    }
}
