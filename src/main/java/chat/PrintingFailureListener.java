package chat;

import tasks.FailureListener;

public final class PrintingFailureListener implements FailureListener {

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
    }
}
