/*
 * Gson model of a popup holding a label, an image URI, and an action title, link and deep link,
 * each read from a hyphenated JSON key.
 */
package ui;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class Popup {
    @SerializedName("label")
    public String label;

    @SerializedName("image-uri")
    public String imageUrl;

    @SerializedName("action-title")
    public String actionTitle;

    @SerializedName("action-link")
    public String actionLink;

    @SerializedName("action-deep-link")
    public String actionDeepLink;

    /**
     * Equality and hashing use all five fields, nulls included, so two popups parsed from
     * identical JSON are equal and hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Popup)) {
            return false;
        }
        Popup popup = (Popup) other;
        return Objects.equals(label, popup.label) && Objects.equals(imageUrl, popup.imageUrl)
                && Objects.equals(actionTitle, popup.actionTitle) && Objects.equals(actionLink, popup.actionLink)
                && Objects.equals(actionDeepLink, popup.actionDeepLink);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, imageUrl, actionTitle, actionLink, actionDeepLink);
    }
}
