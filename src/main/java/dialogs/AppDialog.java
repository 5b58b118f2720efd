/*
 * Holds the Listener interface for cancel and confirm callbacks; the class itself cannot be
 * instantiated.
 */
package dialogs;

public final class AppDialog {

    public interface Listener {
        void onCancel();

        void onConfirm();
    }

    private AppDialog() {
    }
}
