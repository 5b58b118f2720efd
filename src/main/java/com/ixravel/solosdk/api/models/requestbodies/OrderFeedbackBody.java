/*
 * Feedback request body holding contact details, a subject, free text and a list of Rating
 * objects, serialised by Gson under matching keys. Unlike the other request bodies, it also
 * exposes a getter for each of its six fields.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.List;

public class OrderFeedbackBody {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("telephone")
    @Expose
    private String telephone;

    @SerializedName("subject")
    @Expose
    private String subject;

    @SerializedName("body")
    @Expose
    private String body;

    @SerializedName("ratings")
    @Expose
    private List<Rating> ratings;

    /**
     * The ratings list is stored by reference rather than copied. Later changes the caller makes
     * to that list therefore show up in getRatings and in the serialised body.
     */
    public OrderFeedbackBody(String name, String email, String telephone, String subject, String body, List<Rating> ratings) {
        this.name = name;
        this.email = email;
        this.telephone = telephone;
        this.subject = subject;
        this.body = body;
        this.ratings = ratings;
    }

    public String getBody() {
        return body;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public List<Rating> getRatings() {
        return ratings;
    }

    public String getSubject() {
        return subject;
    }

    public String getTelephone() {
        return telephone;
    }
}
