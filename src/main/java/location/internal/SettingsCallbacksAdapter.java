/*
 * SettingsCallbacksStub subclass whose SettingsResultCallback receives each settings result the
 * stub decodes.
 */
package location.internal;

import app.connect.internal.SettingsResultCallback;

public final class SettingsCallbacksAdapter extends SettingsCallbacksStub {
    public final SettingsResultCallback callback;

    public SettingsCallbacksAdapter(SettingsResultCallback settingsResultCallback) {
        this.callback = settingsResultCallback;
    }
}
