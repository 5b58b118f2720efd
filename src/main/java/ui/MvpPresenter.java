/*
 * Contract for a view that receives its presenter and sets up fonts, translations and views.
 * logEvent does nothing unless overridden.
 */
package ui;

import java.util.HashMap;

public interface MvpPresenter<T> {
    void setPresenter(T v);

    void setupFonts();
    void setupTranslations();
    void setupViews();
    default void logEvent(String eventType, HashMap<String, String> eventData, String eventId, double value) {}
    void setCartExpiry();
}
