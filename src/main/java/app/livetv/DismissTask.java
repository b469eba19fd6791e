package app.livetv;

public class DismissTask implements Runnable {
    public final MessageCallback messageCallback;

    public DismissTask(MessageCallback msgCallback) {
        this.messageCallback = msgCallback;
    }

    @Override
    public void run() {
        MessagePopup.getPopupWindow(this.messageCallback.popup).dismiss();
    }
}
