package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.AppEntry;
import app.player.Constants;
import app.player.XorCipher;
import app.log.AppLog;
import com.zhy.autolayout.utils.AutoUtils;

import com.maxv8.xtreme.R;

import java.util.ArrayList;

public class AppAdapter extends BaseListAdapter {
    public final static String TAG4 = XorCipher.decrypt("BBESEiRdAhNNB0Q=");
    public Context context6;

    public ArrayList<AppEntry> apps;

    public AppAdapter(Context c) {
        super(c, Constants.FocusArea.SIDE);
        this.context6 = c;
    }

    public void setApps(ArrayList<AppEntry> list) {
        this.apps = list;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AppHolder th = (AppHolder) holder;
        boolean first = pendingIndex >= 0;
        StringBuilder builder = new StringBuilder();
        AppLog.appendWithNumber("FQ4RCBFQDA0DQg==", builder, position, "RRIHDQBaFwZdK0JXDgsR");
        AppLog.appendNumber(builder, selectedIndex, "RQ8HGRFqBg9cAUJ7F1RcCUY=");
        builder.append(pendingIndex).toString();
        final boolean selected = position == selectedIndex;
        first = selected && first && pendingIndex >= 0;
        th.itemView.setSelected(selected);
        final AppEntry e = apps.get(position);
        th.name.setText(e.label);

        Drawable d;
        if (e.icon != null) {
            if (!e.selected) {
                if (e.apkFile.exists()) {
                    e.selected = true;
                    e.icon = e.info.loadIcon(e.context.getPackageManager());
                    d = e.icon;
                } else {
                    d = e.context.getResources().getDrawable(android.R.drawable.sym_def_app_icon);
                }
            } else {
                d = e.icon;
            }
        } else {
            if (e.apkFile.exists()) {
                e.icon = e.info.loadIcon(e.context.getPackageManager());
                d = e.icon;
            } else {
                e.selected = false;
                d = e.context.getResources().getDrawable(android.R.drawable.sym_def_app_icon);
            }
        }
        th.icon.setImageDrawable(d);


        if(first){
            th.icon.setBackgroundResource(R.mipmap.apps_frame);
        }else{
            th.icon.setBackgroundResource(0);
        }

        th.itemView.setOnClickListener(new AppClickListener(this,e));
    }

    @Override
    public int getItemCount() {
        if (this.apps == null) {
            return 0;
        }
        return this.apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.context6).inflate(R.layout.app_item, parent,false);

        return new AppHolder(v);
    }

    class AppHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;

        public AppHolder(View v) {
            super(v);
            this.icon = (ImageView) v.findViewById(R.id.app_icon);
            this.name = (TextView) v.findViewById(R.id.app_name);

            AutoUtils.auto(v, 3, 2);
        }
    }
}
