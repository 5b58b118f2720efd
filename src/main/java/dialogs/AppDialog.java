package dialogs;

/** The app's confirm/cancel contract: what runs when a prompt (or the animation that stands for one) ends. */
public final class AppDialog {

    public interface Listener {
        void onCancel();

        void onConfirm();
    }

    private AppDialog() {
    }
}
