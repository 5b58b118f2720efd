package chat;

import tasks.FailureListener;

public final class SendFailureListener implements FailureListener {

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
        e.getMessage();
    }
}
