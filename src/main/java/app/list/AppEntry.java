package app.list;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import java.io.File;

public class AppEntry {
    public final Context context;
    public final ApplicationInfo info;// 应用程序信息类
    public final File apkFile; // 安装包文件
    public String label;
    public Drawable icon;
    public boolean selected;

    public AppEntry(Context context, ApplicationInfo info) {
        this.context = context;
        this.info = info;
        apkFile = new File(info.sourceDir);
    }

}
