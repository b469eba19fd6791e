package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.player.XorCipher;

import org.welbenix.android.Spark;

public class BackKeyListener implements DialogInterface.OnKeyListener {
    public BackKeyListener(EpisodeDialog.EpisodeDialogBuilder episodeDialogBuilder) {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean isDown = event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN;
        String str=EpisodeDialog.tag + XorCipher.decrypt("WFxfXFgEXl4EXwsSXgwMDlsMCAtZDA8IFVxXL1dNWA==") + keyCode +
                XorCipher.decrypt("RQQUBAtNWQ==") + event + XorCipher.decrypt("RRQMCBRMBidWFVgI")  + isDown;
        if (isDown){
            if(keyCode == KeyEvent.KEYCODE_BACK){
                String hello = EpisodeDialog.tag + XorCipher.decrypt("WFxfXFgEXl4EXwsSXgwMDlsMCAtZDA8IFVxXL1dNQlAEAglBEVZDB1ARW1sQQg==");
                EpisodeDialog.EpisodeDialogBuilder.dialog.dismiss();
                return true;
            }else if(keyCode == KeyEvent.KEYCODE_MENU) {
                Spark.mHandler.sendEmptyMessage(100);
                EpisodeDialog.EpisodeDialogBuilder.dismiss();
                return true;
            }
        }
        return false;
    }
}
