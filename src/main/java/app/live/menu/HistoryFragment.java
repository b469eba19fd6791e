package app.live.menu;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.maxv8.xtreme.R;

import app.player.AppConfig;
import app.player.Constants;
import app.player.XorCipher;
import app.ui.adapter.HistoryAdapter;
import app.dialog.SpaceItemDecoration;

import org.welbenix.android.Spark;

public class HistoryFragment extends LifecycleFragment implements View.OnKeyListener, View.OnFocusChangeListener,
        View.OnClickListener, View.OnTouchListener {

    public static Constants.ListMode lastSelected;
    public RecyclerView liveRecyclerView;
    public RecyclerView vodRecyclerView;
    public GridLayoutManager vodLayoutManager;
    public HistoryAdapter liveAdapter;
    public HistoryAdapter vodAdapter;
    public RelativeLayout liveEmptyView;
    public RelativeLayout vodEmptyView;
    public View rootView;
    public static final String TAG = XorCipher.decrypt("JzIqCBZNDBFA");
    public RelativeLayout historyMenu;
    public boolean visible = false;

    public HistoryFragment() {
        new HistoryHandler(HistoryFragment.this, Looper.getMainLooper());
    }


    @Override
    public void onResume() {
        String tag = XorCipher.decrypt("Ew4GLABXFiVLA1E=");
        String call = XorCipher.decrypt("Cg8wBBZMDgY=");
        super.onResume();
        refreshAdapters();
    }

    @Override
    public void onStart() {
        String tag = XorCipher.decrypt("Ew4GLABXFiVLA1E=");
        String call = XorCipher.decrypt("Cg8xFQRLFw==");
        super.onStart();
        visible = true;
    }

    public void refreshAdapters() {
        String tag = XorCipher.decrypt("CQ4DBSJLDBZJJldGAh8fHQ==");
        if (visible && Spark.historyDao != null) {

            if (liveRecyclerView != null && Spark.historyDao.getShortHistory().size() > 0) {
                try {
                    liveAdapter = new HistoryAdapter(Spark.historyDao.getShortHistory(), Constants.ListMode.LIVE, getActivity());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                liveRecyclerView.setAdapter(liveAdapter);
                if (lastSelected == null) {
                    lastSelected = Constants.ListMode.LIVE;
                }
                liveRecyclerView.setVisibility(View.VISIBLE);
                liveEmptyView.setVisibility(View.GONE);

            } else {
                liveRecyclerView.setVisibility(View.GONE);
                liveEmptyView.setVisibility(View.VISIBLE);
            }
            tag = TAG;
            StringBuilder call = new StringBuilder();
            call.append(XorCipher.decrypt("Ew4GKQxKFwxLG2RkClRGE0cMFVgRXV4="));
            call.append(vodRecyclerView != null);
            call.toString();
            if ((vodRecyclerView != null) && Spark.historyDao.getLongHistory().size() > 0) {
                try {
                    vodAdapter = new HistoryAdapter(Spark.historyDao.getLongHistory(), Constants.ListMode.VOD, getActivity());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                vodRecyclerView.setAdapter(vodAdapter);
                if (lastSelected == null) {
                    lastSelected = Constants.ListMode.VOD;
                }
                vodRecyclerView.setVisibility(View.VISIBLE);
                vodEmptyView.setVisibility(View.GONE);

            } else {
                vodRecyclerView.setVisibility(View.GONE);
                vodEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            String tag2 = XorCipher.decrypt("DA8LFQBdQwVYDkVXTxFDVhJER1g=");
        }
    }

    public void releaseAdapters() {
        String tag = XorCipher.decrypt("EBEGABFcJwJNA2VXFxEfHUg=");
        if (liveAdapter != null) {
            liveAdapter.notifyDataSetChanged();
        }
        if (vodAdapter != null) {
            vodAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_history, null);
        historyMenu = (RelativeLayout) rootView.findViewById(R.id.history_menu);
        historyMenu.setOnKeyListener(this);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(15, 15, 15, 15);

        liveRecyclerView = (RecyclerView) rootView.findViewById(R.id.history_live_rview);

        LinearLayoutManager liveLayoutManager = new LinearLayoutManager(getContext());
        liveLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        liveRecyclerView.setLayoutManager(liveLayoutManager);

        liveRecyclerView.addItemDecoration(spaceItemDecoration);
        liveRecyclerView.setOnFocusChangeListener(this);
        liveRecyclerView.setOnKeyListener(this);

        vodRecyclerView = (RecyclerView) rootView.findViewById(R.id.history_vod_rview);
        vodLayoutManager = new GridLayoutManager(getContext(), AppConfig.timeoutSec, 1, false);
        vodRecyclerView.addItemDecoration(spaceItemDecoration);
        vodRecyclerView.setLayoutManager(vodLayoutManager);
        vodRecyclerView.setOnFocusChangeListener(this);
        vodRecyclerView.setOnKeyListener(this);

        liveEmptyView = (RelativeLayout) rootView.findViewById(R.id.live_history_placehold);
        vodEmptyView = (RelativeLayout) rootView.findViewById(R.id.vod_history_placehold);

        refreshAdapters();
        refreshAdapters();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        return rootView;
    }


    @Override
    public boolean onKey(View view, int key, KeyEvent event) {
        int id = view.getId();
        boolean changeDetect = event.getRepeatCount() == 0;
        boolean action = event.getAction() == KeyEvent.ACTION_DOWN;
        String tag = TAG;
        String log = XorCipher.decrypt("Cg8JBBwZ") + key;
        return super.onKey(view, key, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setMenuVisibility(int visibility) {
        if (historyMenu != null) {
            historyMenu.setVisibility(visibility);
        }
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        int id = view.getId();
        if (focus) {
            if (id == liveRecyclerView.getId()) {
                String tag = TAG;
                String log = XorCipher.decrypt("CQgUBC1QEBdWEE9gNVhUREZeW3ALUkdG");
                liveRecyclerView.requestFocus();
                liveRecyclerView.requestFocusFromTouch();
            } else if (id == vodRecyclerView.getId()) {
                String tag = TAG;
                String log = XorCipher.decrypt("Ew4GKQxKFwxLG2RkClRGEwlfc1kHREE=");
                vodRecyclerView.requestFocus();
                vodRecyclerView.requestFocusFromTouch();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_UP) {
            String tag = TAG;
            String log = XorCipher.decrypt("Cg82DhBaCw==") + motionEvent;
            view.callOnClick();

        }
        return true;
    }
}
