/*
 * Chat message model for Firestore object mapping. Every field starts null and is exposed through
 * getters, and only id, senderId, content and seen have setters.
 */
package com.ixravel.chat.models;

import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;

public class Message {
    private String id = null;
    private String senderId = null;
    private String content = null;
    private String mobile = null;
    @ServerTimestamp
    private Date created = null;
    private Date seen = null;

    public String getId() {
        return id;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getContent() {
        return content;
    }

    public String getMobile() {
        return mobile;
    }

    public Date getCreated() {
        return created;
    }

    public Date getSeen() {
        return seen;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSeen(Date seen) {
        this.seen = seen;
    }
}
