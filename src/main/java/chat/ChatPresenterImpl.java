/*
 * Runs an order's chat on Firestore. loadChannel finds or creates the order's channel document,
 * then loadMessages listens to that channel's messages subcollection. Each handled snapshot
 * rebuilds the list that the adapter reads through getItemCount and bindMessage. setUser must come
 * before loadChannel, because the Firestore instance is taken from that app, and sendMessage needs
 * the messageCollection that loadMessages sets. Messages from other senders that have no seen time
 * get one and are written back.
 */
package chat;

import android.support.v4.media.TranslationHelper;
import android.view.View;
import android.widget.TextView;

import com.bakkar.android.R;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixravel.chat.MessageViewHolder;
import com.ixravel.chat.models.Channel;
import com.ixravel.chat.models.Message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.TimeZone;

import app.core.SessionCache;
import app.core.SessionStore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.MetadataChanges;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.FirebaseApp;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.util.Executors;

public final class ChatPresenterImpl implements ChatPresenter {

    public final ChatView view;
    public FirebaseApp user;

    public CollectionReference channelCollection;
    public CollectionReference messageCollection;
    /**
     * ChannelSuccessListener removes this registration and sets it to null once it has created a
     * new channel.
     */
    public ListenerRegistration channelRegistration;
    public ListenerRegistration messagesRegistration;
    /**
     * Stays false until the first messages snapshot has been fully loaded; start sets it back to
     * false.
     */
    public boolean initialLoadDone = false;
    /**
     * Keyed by document id and kept in insertion order, so the list follows the query's order and
     * an id appears only once.
     */
    public LinkedHashMap<String, Message> messagesById = new LinkedHashMap<>();
    /**
     * The list the adapter reads; it is rebuilt from messagesById after each handled snapshot.
     */
    public ArrayList<Message> messages = new ArrayList<>();
    /**
     * Set from the channel's iOS driver token; sendMessage's success callback checks it.
     */
    public String driverFcmToken = "";

    @Override
    public void loadChannel(String orderId) {
        FirebaseFirestore db = FirebaseFirestore.getInstance(this.user);
        com.google.firebase.firestore.FirebaseFirestoreSettings.Builder settingsBuilder = new com.google.firebase.firestore.FirebaseFirestoreSettings.Builder();
        // Turning persistence off means this Firestore instance keeps no on-disk copy of channels
        // or messages.
        settingsBuilder.setPersistenceEnabled(false);
        db.setFirestoreSettings(settingsBuilder.build());
        CollectionReference col = db.collection("channels");
        this.channelCollection = col;
        com.google.firebase.firestore.Query orderQuery = col.query(orderId);
        // With MetadataChanges.EXCLUDE, snapshots that differ only in metadata do not call this
        // listener.
        this.channelRegistration = orderQuery.addSnapshotListener(Executors.DEFAULT, MetadataChanges.EXCLUDE, new EventListener() {
            @Override
            public void onEvent(Object value,
                                com.google.firebase.firestore.FirebaseFirestoreException error) {
                String channelId = null;
                QuerySnapshot qs = (QuerySnapshot) value;
                // The error argument is not read. A null snapshot leaves channelId null, so that
                // path creates a new channel.
                if (qs != null) {
                    Iterator<DocumentChange> iterator = qs.getDocumentChanges().iterator();
                    // Only the first document change is used; any further matching channels in the
                    // same snapshot are ignored.
                    if (iterator.hasNext()) {
                        DocumentChange dc = iterator.next();
                        channelId = dc.getDocument().getId();
                        Channel channel = dc.getDocument().toObject(Channel.class);
                        ChatPresenterImpl.this.driverFcmToken = channel.getIosDriverFcmToken();
                        HashMap<String, Object> customer = new HashMap<>();
                        customer.put("androidCustomerFcmToken", SessionStore.getInstance().getFirebaseId());
                        // The merge write adds this device's customer token and leaves the
                        // channel's other fields unchanged.
                        ChatPresenterImpl.this.channelCollection.document(channelId).set(customer, SetOptions.MERGE);
                    }
                }
                // When no channel was found, one is created with only the customer token and the
                // order id. ChannelSuccessListener then loads its messages, and a failure is only
                // printed.
                if (channelId == null) {
                    Channel channel = new Channel();
                    channel.setAndroidCustomerFcmToken(SessionStore.getInstance().getFirebaseId());
                    channel.setAndroidDriverFcmToken(null);
                    channel.setIosCustomerFcmToken(null);
                    channel.setDriverFcmToken(null);
                    channel.setOrderId(orderId);
                    ChatPresenterImpl.this.channelCollection.add(channel).addOnSuccessListener(new ChannelSuccessListener(ChatPresenterImpl.this)).addOnFailureListener(new PrintingFailureListener());
                } else ChatPresenterImpl.this.loadMessages(channelId);
            }
        });
    }

    @Override
    public void bindMessage(int position, MessageViewHolder holder) {
        Message message = messages.get(position);
        // A message counts as the customer's only when its sender id exactly equals the signed-in
        // customer's id.
        boolean isFromCustomer = message.getSenderId().equals(SessionStore.getInstance().getCustomer().getId());
        // Both containers are set on every bind because holders are recycled and may still show
        // the previous row's state.
        if (isFromCustomer) {
            holder.driverContainer.setVisibility(View.GONE);
            holder.customerContainer.setVisibility(View.VISIBLE);
        } else {
            holder.driverContainer.setVisibility(View.VISIBLE);
            holder.customerContainer.setVisibility(View.GONE);
        }

        TranslationHelper.setTranslatedText("driver", "Driver", holder.driverLabel);
        TranslationHelper.setTranslatedText("you", "You", holder.youLabel);

        TextView content;
        if (isFromCustomer) content = holder.customerContent;
        else content = holder.driverContent;
        content.setText(message.getContent());

        // Times show in the device's time zone as hour, minute and AM/PM, so a message created at
        // 14:05 local time reads "2:05 PM".
        SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a", java.util.Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getDefault());

        // For the customer's own messages, an unseen message with a created time shows "Sent" with
        // that time, and a seen message shows "Seen" with the seen time. Every other case hides
        // the row. The "(x)" in the translated text is replaced by the time, so "Sent (x)" becomes
        // "Sent 2:05 PM".
        if (isFromCustomer && message.getSeen() == null && message.getCreated() != null) {
            holder.sentSeenIcon.setImageResource(R.drawable.message_sent);
            holder.sentSeen.setText(SessionCache.getInstance().translateWithDefault("sent", "Sent (x)").replace("(x)", dateFormat.format(message.getCreated())));
            holder.sentSeenContainer.setVisibility(View.VISIBLE);
        } else if (isFromCustomer && message.getSeen() != null) {
            holder.sentSeenIcon.setImageResource(R.drawable.message_seen);
            holder.sentSeen.setText(SessionCache.getInstance().translateWithDefault("seen", "Seen (x)").replace("(x)", dateFormat.format(message.getSeen())));
            holder.sentSeenContainer.setVisibility(View.VISIBLE);
        } else {
            holder.sentSeenContainer.setVisibility(View.GONE);
        }
    }

    public void loadMessages(String channelId) {
        // Removing the earlier listener first leaves only one messages listener, even though both
        // the channel query and ChannelSuccessListener call this method.
        if (this.messagesRegistration != null) this.messagesRegistration.remove();
        // sendMessage writes to this collection, so it always points at the channel loaded most
        // recently.
        this.messageCollection = this.channelCollection.document(channelId).collection("messages");
        com.google.firebase.firestore.Query messagesQuery = this.messageCollection.orderBy(com.google.firebase.firestore.Query.Direction.ASCENDING);
        this.messagesRegistration = messagesQuery.addSnapshotListener(Executors.DEFAULT, MetadataChanges.EXCLUDE, new EventListener() {
            @Override
            public void onEvent(Object value,
                                com.google.firebase.firestore.FirebaseFirestoreException error) {
                QuerySnapshot qs = (QuerySnapshot) value;
                if (qs != null) {
                    // The first snapshot replaces everything: clearing both collections drops any
                    // messages left from an earlier channel or session.
                    if (!ChatPresenterImpl.this.initialLoadDone) {
                        ChatPresenterImpl.this.messagesById.clear();
                        ChatPresenterImpl.this.messages.clear();
                        for (DocumentSnapshot ds : qs) {
                            Message message = ds.toObject(Message.class);
                            message.setId(ds.getId());
                            ChatPresenterImpl.this.messagesById.put(message.getId(), message);
                            // The sender check here ignores case. Writing the seen time back makes
                            // the listener fire again, but in that rebuild the message already has
                            // a seen time, so it is not written again.
                            if (message.getSeen() == null && !message.getSenderId().equalsIgnoreCase(SessionStore.getInstance().getCustomer().getId())) {
                                // A Date holds only an instant, so the GMT+0 calendar still stores
                                // the current time.
                                message.setSeen(Calendar.getInstance(TimeZone.getTimeZone("GMT+0")).getTime());
                                ChatPresenterImpl.this.messageCollection.document(ds.getId()).set(message);
                            }

                            // This runs for every message, so the last message's mobile is the one
                            // the view keeps. An exception from the view is printed and the loop
                            // goes on.
                            try {
                                view.showCustomerMobile(message.getMobile());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // From here on, snapshots go to the rebuild branch below.
                        ChatPresenterImpl.this.initialLoadDone = true;
                        ChatPresenterImpl.this.messages.addAll(ChatPresenterImpl.this.messagesById.values());
                        ChatPresenterImpl.this.view.showMessages(messages);
                    } else {
                        // All reported changes are applied by rebuilding from the current snapshot
                        Iterator<DocumentChange> iterator = qs.getDocumentChanges().iterator();
                        // A snapshot with no document changes leaves the list and the view
                        // untouched.
                        if (!iterator.hasNext()) {
                            return;
                        }
                        // Rebuilding from the whole snapshot drops deleted documents and replaces
                        // edited ones, in the query's order.
                        ChatPresenterImpl.this.messagesById.clear();
                        for (DocumentSnapshot doc : qs) {
                        Message message = doc.toObject(Message.class);
                        message.setId(doc.getId());
                        ChatPresenterImpl.this.messagesById.put(message.getId(), message);
                        if (message.getSeen() == null && !message.getSenderId().equalsIgnoreCase(SessionStore.getInstance().getCustomer().getId())) {
                            message.setSeen(Calendar.getInstance(TimeZone.getTimeZone("GMT+0")).getTime());
                            ChatPresenterImpl.this.messageCollection.document(doc.getId()).set(message);
                        }
                        try {
                            view.showCustomerMobile(message.getMobile());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        }
                        // The list is cleared only after the map has been rebuilt, and the view
                        // receives the same list object every time.
                        ChatPresenterImpl.this.messages.clear();
                        ChatPresenterImpl.this.messages.addAll(ChatPresenterImpl.this.messagesById.values());
                        ChatPresenterImpl.this.view.showMessages(messages);
                    }
                }
            }
        });
    }

    public ChatPresenterImpl(ChatView view) {
        this.view = view;
        // The presenter registers itself with the view while it is being constructed, before start
        // is called.
        view.setPresenter(this);
    }

    @Override
    public void setUser(FirebaseApp user) {
        this.user = user;
    }

    @Override
    public void removeListeners() {
        if (this.channelRegistration != null) this.channelRegistration.remove();
        if (this.messagesRegistration != null) this.messagesRegistration.remove();
    }

    @Override
    public void sendMessage(String orderId, String content) {
        try {
            // Empty content sends nothing. Null content, or a messageCollection not yet set by
            // loadMessages, throws and is caught below.
            if (!content.isEmpty()) {
                Message message = new Message();
                message.setContent(content);
                // Only the content and the sender are set; the seen time stays empty until a
                // reader marks it.
                message.setSenderId(SessionStore.getInstance().getCustomer().getId());
                this.messageCollection.add(message).addOnSuccessListener(new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object result) {
                        if (ChatPresenterImpl.this.driverFcmToken != null && !ChatPresenterImpl.this.driverFcmToken.isEmpty()) {
                            // A known driver token ends here in a NullPointerException
                            throw null;
                        }
                    }
                }).addOnFailureListener(new SendFailureListener());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void start() {
        // Resetting the flag makes the next messages snapshot a full reload. The view then sets up
        // its widgets, fonts and texts in that order.
        this.initialLoadDone = false;
        this.view.setupViews();
        this.view.setupFonts();
        this.view.setupTranslations();
    }

    @Override
    public int getItemCount() {
        // The count follows the messages list, so it reflects the last snapshot that was handled.
        return this.messages.size();
    }
}
