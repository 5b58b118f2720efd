/*
 * Language-picker presenter: it binds itself to the view, sets the view up on start, records a
 * selection and, when an app context exists, reports the chosen language code to the server.
 */
package languagepicker;

import app.api.ApiCallback;
import app.core.DeviceResponseHandler;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SessionStore;
import api.ApiClient3;
import logging.ErrorLogger;

public final class LanguagePresenterImpl implements LanguagePresenter {
    public final LanguageView view;

    public LanguagePresenterImpl(LanguageView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
    }

    @Override
    public void onLanguageSelected() {
        SessionCache.getInstance().markLanguageSelected();
        // With an empty app context the selection is only recorded locally and no request is made.
        if (!SessionStore.getInstance().appContext().isEmpty()) {
            ApiClient3.getInstance().updateDeviceLanguage(SessionStore.getInstance().appContext(), LanguageManager.getInstance().getLanguageCode(), new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    // The response's string form is stored through DeviceResponseHandler; errors
                    // are only logged.
                    DeviceResponseHandler.storeDevice(result.toString());
                }

                @Override
                public void onError(Object error) {
                    ErrorLogger.logError(error);
                }
            });
        }
    }
}
