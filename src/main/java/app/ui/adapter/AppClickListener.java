package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.list.AppEntry;
import app.player.AppInfo;

public class AppClickListener implements View.OnClickListener {
    public final AppAdapter adapter;
    public final AppEntry appInfo;

    public AppClickListener(AppAdapter a, AppEntry app) {
        this.adapter = a;
        this.appInfo = app;
    }

    @Override
    public void onClick(View v) {

        adapter.notifyItemChanged(adapter.selectedIndex);
        adapter.pendingIndex = adapter.recyclerView.getChildAdapterPosition(v);
        adapter.selectedIndex = adapter.recyclerView.getChildAdapterPosition(v);
        adapter.notifyItemChanged(adapter.selectedIndex);

        if (appInfo != null) {
            Intent intent = adapter.context6.getPackageManager().getLaunchIntentForPackage(appInfo.info.packageName);
            if (intent != null) {
                if (!appInfo.info.packageName.equals(AppInfo.packageName)) {
                    adapter.context6.startActivity(intent);
                }
            }
        }

    }
}
