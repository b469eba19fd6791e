package app.live.menu;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class HistoryHandler extends Handler {
    public HistoryHandler(HistoryFragment owner, Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        super.handleMessage(msg);
    }
}
