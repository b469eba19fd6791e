package app.live.menu;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.AppConfig;
import app.player.XorCipher;
import app.dialog.SpaceItemDecoration;
import app.list.AppEntry;
import app.list.AppListLoader;
import app.ui.adapter.AppAdapter;

import com.maxv8.xtreme.R;

import java.util.ArrayList;

public class AppsFragment extends LifecycleFragment implements View.OnKeyListener, View.OnFocusChangeListener, LoaderManager.LoaderCallbacks<ArrayList<AppEntry>> {

    public static final String TAG = XorCipher.decrypt("JzIjERVK");
    public AppAdapter appsAdapter;
    public View rootView;
    public RecyclerView appsView;
    public RelativeLayout menuLayout;
    public ProgressBar loadingProgress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_apps, null);
        XorCipher.decrypt("DA8LFTNQBhQXTBg=");
        menuLayout = (RelativeLayout) rootView.findViewById(R.id.apps_menu);
        menuLayout.setOnKeyListener(this);
        loadingProgress = (ProgressBar) rootView.findViewById(R.id.loading_progress);

        // spacing between grid items
        int space = 0;
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(space, space, space, space);

        appsView = (RecyclerView) rootView.findViewById(R.id.apps_rview);
        GridLayoutManager appsLayoutManager = new GridLayoutManager(getContext(), AppConfig.maxConnections, GridLayoutManager.VERTICAL, false);
        appsView.addItemDecoration(itemDecoration);
        appsView.setLayoutManager(appsLayoutManager);
        appsView.setOnFocusChangeListener(this);
        appsView.setOnKeyListener(this);
        try {
            appsAdapter = new AppAdapter(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        appsView.setAdapter(appsAdapter);
        if (appsView.getVisibility() == View.GONE)
            appsView.setVisibility(View.VISIBLE);

        if (AppConfig.enableLegacy) {
            XorCipher.decrypt("DA8LFSlWAgdcEBYC");
            LoaderManager.getInstance(this).initLoader(0, null, this);
        }

        // force landscape orientation
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        return rootView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int vid = v.getId();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        int vid = v.getId();

        boolean kdown = event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN;
        String keyMessage = XorCipher.decrypt("Cg8JBBwZ") + keyCode;

        return super.onKey(v, keyCode, event);
    }

    @Override
    public Loader<ArrayList<AppEntry>> onCreateLoader(int id, Bundle args) {
        XorCipher.decrypt("JBESEilWAgdcEA==");
        return new AppListLoader(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<ArrayList<AppEntry>> loader, ArrayList<AppEntry> data) {
        String loadMessage = XorCipher.decrypt("Cg8uDgRdJQpXC0VaBlUR") + data.size();
        appsAdapter.setApps(data);
        loadingProgress.setVisibility(View.GONE);
    }

    @Override
    public void onLoaderReset(Loader<ArrayList<AppEntry>> loader) {
    }
}
