package app.livetv;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import app.player.XorCipher;

import java.io.File;

import org.welbenix.android.Spark;

public class EpgFileCallback extends FileCallback {
    public final EpgManager epgManager;

    public EpgFileCallback(EpgManager epgManager, String destDir, String destName) {
        super(destDir, destName);
        this.epgManager = epgManager;
    }

    @Override
    public void onSuccess(Response<File> response) {
        EpgManager.parseFileFor(this.epgManager, response.body());
    }

    @Override
    public void onError(Response<File> response) {
        XorCipher.decrypt("JzInMSI=");
        XorCipher.decrypt("AgQWQQBJBENfEFlfQ0JUQRBURxYCUFtZGRNLAVNQQlQXDg9BBlgAC1w=");
        Spark.mHandler.sendEmptyMessage(30);
    }
}
