package app.live.menu;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.AppConfig;
import app.player.Constants.FocusArea;
import app.player.XorCipher;
import app.dialog.SpaceItemDecoration;
import app.livetv.ChannelManager2;
import app.ui.adapter.ChannelAdapter;
import app.ui.adapter.GroupAdapter;
import app.ui.adapter.GroupL1Adapter;

import com.maxv8.xtreme.R;

import java.util.HashSet;
import java.util.List;

import org.welbenix.android.Spark;
import org.welbenix.android.keyboard.custom.MyKeyBoardView;

public class VodFragment extends LifecycleFragment implements View.OnKeyListener, View.OnFocusChangeListener, View.OnClickListener, View.OnTouchListener {

    public static final String TAG = XorCipher.decrypt("JzI0DgE=");
    public static FocusArea focusState = FocusArea.DEFAULT;
    public static Handler handler;
    public static boolean searching = false;
    public static RecyclerView channelView;
    public static RelativeLayout favoriteHint;
    public static int restrictedHintCount = 0;
    public View rootView;
    public RecyclerView groupL1View, groupView;
    public GroupAdapter groupAdapter;
    public GroupL1Adapter groupL1Adapter;
    public ChannelAdapter channelAdapter;
    public RelativeLayout menuLayout;
    public GridLayoutManager channelLayoutManager;
    public ImageButton searchButton;
    public EditText searchEditText;
    public ProgressBar loadingProgress;
    public ImageButton backspaceButton;
    public ImageButton deleteButton;
    public MyKeyBoardView keyboardView;

    public LinearLayout keyboardLayout;
    // set once the fragment has been started
    public boolean initialized = false;

    public VodFragment() {
        handler = new MainHandler(this, Looper.getMainLooper());
    }

    public static void showChannelsOf(VodFragment appInstance, int groupId) {
        appInstance.showChannels(groupId);
    }

    public static ChannelAdapter getChannelAdapter(VodFragment appInstance) {
        return appInstance.channelAdapter;
    }

    @Override
    public void onResume() {
        XorCipher.decrypt("Ew4GLABXFiVLA1E=");

        XorCipher.decrypt("Cg8wBBZMDgY=");
        super.onResume();
        refreshAdapters();
    }

    @Override
    public void onStart() {
        XorCipher.decrypt("Ew4GLABXFiVLA1E=");

        XorCipher.decrypt("Cg8xFQRLFw==");
        super.onStart();
        initialized = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_vod, null);

        menuLayout = (RelativeLayout) rootView.findViewById(R.id.vod_menu);
        menuLayout.setOnKeyListener(this);

        // spacing between grid items
        int space = 0;
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(space, space, space, space);

        groupL1View = (RecyclerView) rootView.findViewById(R.id.groupL1_rview);
        groupView = (RecyclerView) rootView.findViewById(R.id.group_rview);

        LinearLayoutManager groupLMgr = new LinearLayoutManager(getContext());
        groupLMgr.setOrientation(0);
        groupL1View.setLayoutManager(groupLMgr);
        groupL1View.setOnFocusChangeListener(VodFragment.this);

        LinearLayoutManager groupLMgr1 = new LinearLayoutManager(getContext());
        groupLMgr1.setOrientation(0);
        groupView.setLayoutManager(groupLMgr1);
        groupView.setOnFocusChangeListener(VodFragment.this);

        channelView = (RecyclerView) rootView.findViewById(R.id.channel_rview);
        channelLayoutManager = new GridLayoutManager(getContext(), AppConfig.maxThreads, GridLayoutManager.VERTICAL, false);
        channelView.addItemDecoration(itemDecoration);
        channelView.setLayoutManager(channelLayoutManager);
        channelView.setOnFocusChangeListener(VodFragment.this);
        groupView.setOnKeyListener(VodFragment.this);
        groupL1View.setOnKeyListener(VodFragment.this);
        channelView.setOnKeyListener(VodFragment.this);

        loadingProgress = (ProgressBar) rootView.findViewById(R.id.loading_progress);

        favoriteHint = (RelativeLayout) rootView.findViewById(R.id.favorite_hint);
        favoriteHint.setVisibility(View.GONE);

        searchButton = (ImageButton) rootView.findViewById(R.id.searchBtn);
        searchButton.setOnKeyListener(VodFragment.this);
        searchButton.setOnClickListener(VodFragment.this);
        searchButton.setOnTouchListener(VodFragment.this);

        backspaceButton = (ImageButton) rootView.findViewById(R.id.backspace_btn);
        backspaceButton.setOnKeyListener(VodFragment.this);
        backspaceButton.setOnClickListener(VodFragment.this);
        backspaceButton.setOnTouchListener(VodFragment.this);

        deleteButton = (ImageButton) rootView.findViewById(R.id.delete_btn);
        deleteButton.setOnKeyListener(VodFragment.this);
        deleteButton.setOnClickListener(VodFragment.this);
        deleteButton.setOnTouchListener(VodFragment.this);

        keyboardView = (MyKeyBoardView) rootView.findViewById(R.id.keyboardView);
        searchEditText = (EditText) rootView.findViewById(R.id.searchET);
        searchEditText.setOnKeyListener(VodFragment.this);

        keyboardView.setOnKeyClickListener(new KeyboardLogger(this));

        keyboardView.setEditText(searchEditText);

        searchEditText.addTextChangedListener(new SearchWatcher(this));

        keyboardLayout = (LinearLayout) rootView.findViewById(R.id.keyboard_layout);
        if (searching) keyboardLayout.setVisibility(View.VISIBLE);
        else keyboardLayout.setVisibility(View.GONE);

        // force landscape orientation
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final boolean sendUpdateMessage() {
        XorCipher.decrypt("Aw4BFBZvDAd7F0JGDF8=");
        Spark.mHandler.sendEmptyMessage(105);
        return true;
    }

    public void refreshAdapters() {
        XorCipher.decrypt("CQ4DBSJLDBZJJldGAh8fHQ==");
        if (!initialized) {
            // not started yet
            XorCipher.decrypt("DA8LFQBdQwVYDkVXTxFDVhJER1g=");
            return;
        } else if (getActivity() == null) {
            XorCipher.decrypt("Bg4MFQBBF0NXF1peTxFDVhJER1g=");
            return;
        }

        if (searching) keyboardLayout.setVisibility(View.VISIBLE);
        else keyboardLayout.setVisibility(View.GONE);

        channelLayoutManager.setSpanCount(AppConfig.maxThreads);

        // show/hide group grids
        if (groupL1View == null || groupView == null || ChannelManager2.groupsById == null || ChannelManager2.groupsById.size() == 0) {
            // don't show
        } else {

            try {
                groupL1Adapter = new GroupL1Adapter(ChannelManager2.groupL1ById, getActivity(), handler);
            } catch (Exception e) {
                e.printStackTrace();
            }
            groupL1View.setAdapter(groupL1Adapter);
            if (groupL1View.getVisibility() == View.GONE) groupL1View.setVisibility(View.VISIBLE);

            try {
                groupAdapter = new GroupAdapter(ChannelManager2.groupsById, getActivity(), handler);

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (loadingProgress != null && loadingProgress.getVisibility() == View.VISIBLE) {
                loadingProgress.setVisibility(View.GONE);
            }

            groupView.setAdapter(groupAdapter);
            if (groupView.getVisibility() == View.GONE) groupView.setVisibility(View.VISIBLE);
            if (groupAdapter != null && groupAdapter.keys != null && groupAdapter.keys.length > 0)
                showChannels(groupAdapter.keys[0]);
        }
    }

    public final void toggleSearch() {
        if (searching == false) {
            searching = true;
            searchButton.setImageResource(R.mipmap.search_return);
            ChannelManager2.buildGroups();
            refreshAdapters();
        } else {
            searching = false;
            searchButton.setImageResource(R.mipmap.search_icon);
            ChannelManager2.buildGroups();
            refreshAdapters();
            focusState = FocusArea.KEYBOARD;
            sendUpdateMessage();
        }
    }

    public final void showChannels(final int groupId) {
        if (channelView == null || ChannelManager2.groupsById == null || ChannelManager2.groupsById.get(groupId) == null) {
            String message = XorCipher.decrypt("CQ4DBTNWByBRA1hcBl11UhJQFQw=") + channelView + XorCipher.decrypt("GQ==") + ChannelManager2.groupsById + XorCipher.decrypt("GQ==")
                    + (ChannelManager2.groupsById == null ? null : ChannelManager2.groupsById.get(groupId));
            return;
        } else {
            List channelsOfGroup = ChannelManager2.groupsById.get(groupId).channnels;
            if (channelsOfGroup == null || channelsOfGroup.size() == 0) {
                channelView.setVisibility(View.GONE);
                if (groupId == -5) favoriteHint.setVisibility(View.VISIBLE);
                return;
            }

            String countMessage = XorCipher.decrypt("BgkDDwtcDy9QEUISWQ==") + (channelsOfGroup.size());

            // check restriction
            if (!Spark.restrictedUnlocked && ChannelManager2.groupsById.get(groupId).restrictedAccess) {
                String restrictedMessage = XorCipher.decrypt("FwQRFRdQABdcBndRAFRCQFwR") + ChannelManager2.groupsById.get(groupId).name;
                if (!Spark.touchMode || channelView.hasFocus()) {
                    groupView.requestFocus();
                    focusState = FocusArea.GROUP;
                }
                channelView.setVisibility(View.GONE);

                if (restrictedHintCount < AppConfig.maxRetries) {
                    restrictedHintCount++;
                    Spark.showToast(R.string.Click_Restricted_Group);
                }
                XorCipher.decrypt("FwQRFRdQABdcBndRAFRCQEZWR1kRQR4VR1ZNEUBa");
                return;
            }

            // show channel grid
            try {
                channelAdapter = new ChannelAdapter(channelsOfGroup, getActivity(), groupId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // favorites
            favoriteHint.setVisibility(View.GONE);

            channelView.setAdapter(channelAdapter);
            if (channelView.getVisibility() == View.GONE)
                channelView.setVisibility(View.VISIBLE);

            channelView.setItemAnimator(null);
        }
    }

    public void setMenuVisibility(int v) {
        if (menuLayout != null) menuLayout.setVisibility(v);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == searchButton.getId()) {
            toggleSearch();
        } else if (vid == backspaceButton.getId()) {
            XorCipher.decrypt("BwABChZJAgBcIEJcQ15fcApYVl1E");
            if (searchEditText != null && searchEditText.length() > 0 && searchEditText.getSelectionStart() > 0) {
                searchEditText.getText().delete(searchEditText.getSelectionStart() - 1, searchEditText.getSelectionStart());
            }
        } else if (vid == deleteButton.getId()) {
            XorCipher.decrypt("AQQOBBFcIRdXQllcIF1YUA0R");
            searchEditText.setText("");
        } else if (vid == groupView.getId()) {
            XorCipher.decrypt("AhMNFBVrNQpcFRZdDXJdWgVaFQ==");
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int vid = v.getId();
        if (hasFocus && vid == groupView.getId()) {
            XorCipher.decrypt("AhMNFBVrNQpcFRZdDXdeUBNC");
            groupView.requestFocus();
            groupView.requestFocusFromTouch();
        } else if (hasFocus && vid == groupL1View.getId()) {
            XorCipher.decrypt("AhMNFBV1UjFvC1NFQ15fdQlSQEU=");
            groupL1View.requestFocus();
            groupL1View.requestFocusFromTouch();
        } else if (hasFocus && vid == channelView.getId()) {
            XorCipher.decrypt("AhMNFBV1UjFvC1NFQ15fdQlSQEU=");
            groupL1View.requestFocus();
            groupL1View.requestFocusFromTouch();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        int vid = v.getId();

        boolean kdown = event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN;
        String keyMessage = XorCipher.decrypt("Cg8JBBwZ") + keyCode;

        if (kdown) {
            if (vid == groupView.getId()) {
                String eventMessage = XorCipher.decrypt("AhMNFBVrNQpcFRZZBkgRVhBUW0JE") + event;
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    XorCipher.decrypt("AhMNFBVrNQpcFRZ5JmhyfCJ0anI0cHZqZ3p+LGY=");
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    XorCipher.decrypt("AhMNFBVrNQpcFRZ5JmhyfCJ0anI0cHZqeXZ/MA==");
                }

                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && channelView.getVisibility() == View.GONE) {
                    XorCipher.decrypt("AhMNFBVrNQpcFRZ5JmhyfCJ0anI0cHZqcXxuKg==");
                    return true;
                }
            } else if (vid == searchButton.getId()) {
                String eventMessage = XorCipher.decrypt("FgQDEwZRIRdXQl1XGhFURQNfQRY=") + event;
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    // new search run
                    toggleSearch();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    // back to menu group
                    focusState = FocusArea.DEFAULT;
                    sendUpdateMessage();
                    return true;
                }
            } else if (vid == searchEditText.getId()) {
                String eventMessage = XorCipher.decrypt("FgQDEwZRJhcZCVNLQ1RHVghFFQ==") + event;
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    // back to keyboard
                    focusState = FocusArea.KEYBOARD;
                    sendUpdateMessage();
                    return true;
                }
            } else if (vid == backspaceButton.getId()) {
                String eventMessage = XorCipher.decrypt("BwABChZJAgBcIEJcQ1pUSkZUQ1MKRRI=") + event;
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    // backspace
                    if (searchEditText != null && searchEditText.length() > 0 && searchEditText.getSelectionStart() > 0)
                        searchEditText.getText().delete(searchEditText.getSelectionStart() - 1, searchEditText.getSelectionStart());
                }
            } else if (vid == deleteButton.getId()) {
                String eventMessage = XorCipher.decrypt("AQQOBBFcIRdXQl1XGhFURQNfQRY=") + event;
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    // remove all
                    searchEditText.setText("");
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    // back to keyboard
                    focusState = FocusArea.KEYBOARD;
                    sendUpdateMessage();
                    return true;
                }
            } else if (vid == keyboardView.getId()) {
                String eventMessage = XorCipher.decrypt("DgQbAwpYEQdvC1NFQ1pUSkZUQ1MKRRI=") + event;
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    focusState = FocusArea.KEYBOARD;
                    sendUpdateMessage();
                    return true;
                }
            }
        }

        return super.onKey(v, keyCode, event);
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String touchMessage = XorCipher.decrypt("Cg82DhBaCw==") + event;
            v.callOnClick();
        }
        return true;
    }

    public void filterGroups(HashSet<Integer> include) {
        SparseArray filteredGroups = new SparseArray<>();
        for (int i = 0; i < ChannelManager2.groupsById.size(); i++) {
            if (include == null || include.contains(ChannelManager2.groupsById.valueAt(i).id)) {
                filteredGroups.put(ChannelManager2.groupsById.keyAt(i), ChannelManager2.groupsById.valueAt(i));
            }
        }

        try {
            groupAdapter = new GroupAdapter(filteredGroups, getActivity(), handler);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String filterMessage = XorCipher.decrypt("AhMNFBV6CwJXDFNeLlBBHRVYT1OLjag=") + filteredGroups.size() + XorCipher.decrypt("AhMNFBV6CwJXDFNeLlBB3Nqr") + filteredGroups;

        if (groupAdapter != null)
            groupView.swapAdapter(groupAdapter, false);
        if (groupAdapter != null && groupAdapter.keys != null && groupAdapter.keys.length > 0)
            showChannels(groupAdapter.keys[0]);
    }
}
