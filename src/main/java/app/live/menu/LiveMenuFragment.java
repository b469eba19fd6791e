package app.live.menu;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.player.AppConfig;
import app.player.Constants;
import app.player.XorCipher;
import app.ui.adapter.ChannelListAdapter;
import app.ui.adapter.EpgAdapter;
import app.ui.adapter.GroupListAdapter;
import app.dialog.ChangePasswordDialog;
import app.livetv.ChannelManager;
import app.livetv.EpgManager;

import com.maxv8.xtreme.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.welbenix.android.Spark;
import org.welbenix.android.beans.ChannelBean;
import org.welbenix.android.beans.EpgBeans;
import org.welbenix.android.beans.Group;

public class LiveMenuFragment extends LifecycleFragment implements View.OnKeyListener {

    public static final String tag = XorCipher.decrypt("JzIvBAtM");
    public static Handler handler;
    public HashMap<Integer, Group> groups;
    public Constants.FocusArea focusArea;
    public ListView groupList;
    public GroupListAdapter groupAdapter;
    public View groupFocusView = null;
    public ChannelListAdapter channelAdapter;
    public ListView channelList;
    public boolean showEpgFlag = AppConfig.enableSsl;
    public EpgAdapter epgAdapter;
    public ExpandableListView epgList;
    public View epgFocusView = null;
    public boolean menuReady = true;
    public boolean channelFocusable = true;
    public RelativeLayout menuLayout;
    public boolean resumed = false;
    public static int favoriteToastCount = 0;
    public static int restrictedToastCount = 0;
    public View rootView;

    public static int spareCount = 0;
    public View spareView;
    public static boolean spareFlag = false;

    public LiveMenuFragment() {
        handler = new ControlHandler(this, Looper.getMainLooper());
    }

    public static void loadChannels(LiveMenuFragment fragment, int groupId) {
        fragment.loadChannelsOf(groupId);
    }

    public static HashMap<Integer, Group> getGroups(LiveMenuFragment fragment) {
        return fragment.groups;
    }

    public static GroupListAdapter getGroupAdapter(LiveMenuFragment fragment) {
        return fragment.groupAdapter;
    }

    public static boolean getChannelFocusable(LiveMenuFragment fragment) {
        return fragment.channelFocusable;
    }

    public static EpgAdapter getEpgAdapter(LiveMenuFragment fragment) {
        return fragment.epgAdapter;
    }

    public static boolean isMenuReady(LiveMenuFragment fragment) {
        return fragment.menuReady;
    }

    public static boolean setChannelFocusable(LiveMenuFragment fragment, boolean focusable) {
        fragment.channelFocusable = focusable;
        return focusable;
    }

    public static boolean setMenuReady(LiveMenuFragment fragment, boolean ready) {
        fragment.menuReady = ready;
        return ready;
    }

    public static HashMap<Integer, Group> setGroups(LiveMenuFragment fragment, HashMap<Integer, Group> groups) {
        fragment.groups = groups;
        return groups;
    }

    @Override
    public void onResume() {
        XorCipher.decrypt("KAQMFCNLAgQ=");
        XorCipher.decrypt("Cg8wBBZMDgY=");
        super.onResume();

    }

    @Override
    public void onStart() {
        XorCipher.decrypt("KAQMFCNLAgQ=");
        XorCipher.decrypt("Cg8xFQRLFw==");
        super.onStart();
        this.resumed = true;
    }

    /**
     * Loads the group list; does nothing until the fragment has started.
     */
    public void populateGroups() {
        if (!resumed) {
            XorCipher.decrypt("DA8LFQBdQwVYDkVXTxFDVhJER1g=");
            return;
        }

        // again once buildGroups replaced the map (clear data)
        if (groupList.getAdapter() != null && groups == ChannelManager.groups) {
            return;
        }

        groups = ChannelManager.groups;

        if (groups == null) {
            return;
        }

        groupAdapter = new GroupListAdapter(getContext(), groups, groupList);
        groupList.setAdapter(groupAdapter);

        if (groups == null || groups.size() == 0) {
            XorCipher.decrypt("SExPTEgUTk4UTxZVEV5EQyVZVFgKVF54VEMZCkdYDhIKE0JRSRkRBk0XRFw=");
            return;
        }

        if (groupList.getVisibility() == View.GONE) {
            groupList.setVisibility(View.VISIBLE);
        }

        groupList.setOnItemSelectedListener(new GroupSelectListener(this));
        groupList.setOnItemClickListener(new GroupItemClickListener(this));

        groupList.setVerticalScrollBarEnabled(false);

        //load first group
        Set<Integer> set = groups.keySet();
        Integer[] keys = set.toArray(new Integer[set.size()]);
        if (keys == null || keys.length <= 0)
            return;

        Arrays.sort(keys);
        int groupId = keys[0];
        handler.removeMessages(2);
        Message msgGroup = Message.obtain(handler, 2, groupId, 0);
        handler.sendMessage(msgGroup);
    }

    public final void loadChannelsOf(int groupId) {
        XorCipher.decrypt("CQ4DBSZRAg1XB1p2AkVQH0Y=");
        if (channelList == null) {
            XorCipher.decrypt("CQ4DBSZRAg1XB1p2AkVQH0ZSXVcKX1dZeVpKEGRdB0VFCBFBC0wPDxVCRFcXRENd");
            return;
        }

        List<ChannelBean> channels = new ArrayList<>();
        if (groups != null && groups.get(groupId) != null) {
            channels = groups.get(groupId).channnels;
        }

        if (channels == null || channels.size() == 0) {
            XorCipher.decrypt("SExPTEgUTk4UTxsfQ1JZUghfUFooWEFBY1pcExxcA0EjDgEUFhFKTxk=");
            XorCipher.decrypt("SExPTEgUTk4UTxsfQ1RBVCpYRkIyWFdCG1tYF3RbAUcWSUtNRQ==");
            if (channelList.hasFocus() || epgList.hasFocus()) {
                focusArea = Constants.FocusArea.GROUP;
            }
            channelList.setVisibility(View.GONE);
            epgList.setVisibility(View.GONE);
            XorCipher.decrypt("CQ4DBSZRAg1XB1p2AkVQH0ZSXVcKX1dZeVpKEBJaF14JTUITAE0WEVc=");
            return;
        }

        if (!Spark.restrictedUnlocked && groups.get(groupId).restrictedAccess) {
            XorCipher.decrypt("FwQRFRdQABdcBndRAFRCQFwR");
            if (channelList.hasFocus() || epgList.hasFocus()) {
                focusArea = Constants.FocusArea.GROUP;
            }
            channelList.setVisibility(View.GONE);
            epgList.setVisibility(View.GONE);
            if (restrictedToastCount < AppConfig.maxRetries) {
                restrictedToastCount++;
                Spark.showToast(R.string.Click_Restricted_Group);
            }
            XorCipher.decrypt("FwQRFRdQABdcBndRAFRCQEZWR1kRQR4VR1ZNEUBa");
            return;
        }

        try {
            channelAdapter = new ChannelListAdapter(
                    groupId, channels, getContext(), channelList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (channelAdapter == null) {
            XorCipher.decrypt("CQ4DBSZRAg1XB1p2AkVQH0ZSXVcKX1dZdFdYFEZREBIMEkIPEFUPTxkQU0YWQ18=");
            return;
        }

        channelList.setAdapter(channelAdapter);

        if (channelList.getVisibility() == View.GONE) {
            channelList.setVisibility(View.VISIBLE);
        }

        channelList.setOnItemSelectedListener(new ChannelSelectListener(this));
        channelList.setOnItemLongClickListener(new ChannelLongClickListener(this, groupId));
        channelList.setOnItemClickListener(new ChannelClickListener(this));

        // the first channel's EPG, or the EPG it shares with another channel
        int epgId = channels.get(0).getChid();
        if (channels.get(0).getEpgSameAs() > 0 && ChannelManager.channelsById.get(channels.get(0).getEpgSameAs()) != null) {
            epgId = channels.get(0).getEpgSameAs();
        }
        Message msg = new Message();
        msg.what = 3;
        msg.arg1 = epgId;
        handler.sendMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKey(View view, int key, KeyEvent event) {
        int vid = view.getId();
        final boolean actionDown = event.getRepeatCount() == 0 &&
                event.getAction() == KeyEvent.ACTION_DOWN;

        if (actionDown) {
            if (vid == R.id.group_listview) {
                if (key == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    XorCipher.decrypt("AhMNFBVmDwpKFkBbBkYReCNodnkgdG1xZXJ9O2B9JXox");
                    if (channelList != null && channelList.getVisibility() == View.VISIBLE) {
                        XorCipher.decrypt("BgkDDwtcDy9QEUJkClRGEwheQRYKRF5Z");
                        channelList.requestFocus();
                        focusArea = Constants.FocusArea.CHANNEL;
                        if (groupFocusView != null) {
                            groupFocusView.setBackgroundResource(R.drawable.channel_focus_bg);
                        }
                        if (groupList != null) {
                            groupList.clearFocus();
                        }
                        if (groupList.getSelectedView() != null) {
                            groupList.getSelectedView().setBackgroundResource(R.color.menu_item_bg_hint);
                        }
                    } else if (channelList == null || channelList.getVisibility() == View.GONE) {
                        // tip when the favorites group has no channel list to move to
                        XorCipher.decrypt("BgkDDwtcDy9QEUJkClRGEwhEWVo=");
                        if (groupList.getSelectedView() != null && groupList.getSelectedView().getTag() != null
                                && ((Integer) groupList.getSelectedView().getTag()) == -5) {
                            if (favoriteToastCount < AppConfig.maxRetries) {
                                favoriteToastCount += 1;
                                Spark.showToast(R.string.Fav_channel);
                            }
                        }
                    }
                    return true;
                } else if (key == KeyEvent.KEYCODE_DPAD_LEFT) {
                    if (groupList != null) {
                        groupList.clearFocus();
                        if (groupList.getSelectedView() != null) {
                            groupList.getSelectedView().setBackgroundResource(0);
                        }
                    }
                    Spark spark = (Spark) getActivity();
                    spark.menuRadio.requestFocus();
                    spark.menuRadio.setChecked(true);
                    focusArea = null;
                    return true;
                }
            } else if (vid == R.id.channel_listview) {
                if (key == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    if (epgList != null && epgList.getVisibility() != View.GONE) {
                        if (channelList != null) {
                            channelList.clearFocus();
                        }
                        if (channelList.getSelectedView() != null) {
                            channelList.getSelectedView().setBackgroundResource(R.color.menu_item_bg_hint);
                        }
                        epgList.requestFocus();
                        focusArea = Constants.FocusArea.EPG;
                        if (epgFocusView != null) {
                            epgFocusView.setBackgroundResource(R.drawable.epg_focus_bg);
                        }
                    }
                    return true;
                } else if (key == KeyEvent.KEYCODE_DPAD_LEFT) {
                    if (channelList != null) {
                        channelList.clearFocus();
                    }
                    if (groupFocusView != null) {
                        groupFocusView.setBackgroundResource(0);
                    }
                    if (groupList != null) {
                        groupList.requestFocus();
                        if (groupList.getSelectedView() != null) {
                            groupList.getSelectedView().setBackgroundResource(R.drawable.group_focus_bg);
                        }
                        focusArea = Constants.FocusArea.GROUP;
                    }
                    return true;
                }
            } else if (vid == R.id.epg_listview) {
                if (key == KeyEvent.KEYCODE_DPAD_LEFT) {
                    if (epgList != null) {
                        epgList.clearFocus();
                    }
                    if (epgFocusView != null) {
                        epgFocusView.setBackgroundResource(0);
                    }
                    if (channelList != null) {
                        channelList.requestFocus();
                        if (channelList.getSelectedView() != null) {
                            channelList.getSelectedView().setBackgroundResource(R.drawable.epg_focus_bg);
                        }
                        focusArea = Constants.FocusArea.CHANNEL;
                    }

                    return true;
                } else if (key == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    return true;
                }
            }
        }

        return super.onKey(view, key, event);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(
                R.layout.fragment_menu, null);

        menuLayout = (RelativeLayout) this.rootView.findViewById(R.id.live_menu);
        menuLayout.setOnKeyListener(this);

        groupList = (ListView) this.rootView.findViewById(R.id.group_listview);
        channelList = (ListView) this.rootView.findViewById(R.id.channel_listview);
        epgList = (ExpandableListView) rootView.findViewById(R.id.epg_listview);
        ImageView groupLine = (ImageView) this.rootView.findViewById(R.id.group_split_line);
        ImageView channelLine = (ImageView) this.rootView.findViewById(R.id.channel_split_line);
        ImageView epgLine = (ImageView) this.rootView.findViewById(R.id.epg_split_line);

        groupList.setOnKeyListener(this);
        channelList.setOnKeyListener(this);
        epgList.setOnKeyListener(this);

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        return this.rootView;
    }

    public static void loadEpg(LiveMenuFragment fragment, int channelId) {
        ExpandableListView epgList = fragment.epgList;
        if (epgList == null) {
            return;
        }

        HashMap<Long, List<EpgBeans.EpgBean>> epg = EpgManager.getEpgCache(channelId);
        if (epg == null) {
            fragment.epgList.setVisibility(View.GONE);
            return;
        }

        try {
            fragment.epgAdapter = new EpgAdapter(epg, fragment.epgList, fragment.showEpgFlag, channelId);
        } catch (Exception ex) {
            // the previous adapter is kept
        }

        EpgAdapter epgAdapter = fragment.epgAdapter;
        if (epgAdapter == null) {
            fragment.epgList.setVisibility(View.GONE);
            return;
        }

        fragment.epgList.setAdapter(epgAdapter);

        if (fragment.epgList.getVisibility() == View.GONE) {
            fragment.epgList.setVisibility(View.VISIBLE);
        }

        fragment.epgList.setGroupIndicator(null);

        fragment.epgList.setOnItemSelectedListener(new EpgSelectListener(fragment));
        fragment.epgList.setOnGroupClickListener(new GroupClickListener(fragment));
        fragment.epgList.setOnChildClickListener(new ChildClickListener(fragment, channelId));
    }

    public void playChannel(final ChannelBean channel) {
        if (!Spark.restrictedUnlocked && channel.getLevel() >= 18) {
            ChangePasswordDialog.ChangePasswordDialogBuilder builder
                    = new ChangePasswordDialog.ChangePasswordDialogBuilder(getContext());
            builder.positiveListener = new ChannelConfirmListener(this, channel);
            builder.create().show();
        } else {
            Message msgPlayer = new Message();
            msgPlayer.what = 80;
            Bundle data = new Bundle();
            data.putInt(XorCipher.decrypt("BgkLBQ=="), channel.getChid());
            data.putString(XorCipher.decrypt("EBMO"), channel.getSources().get(0).getAddress());
            if (channel.getSid() > 0) {
                data.putString(XorCipher.decrypt("CwAPBA=="), channel.getSid() + XorCipher.decrypt("Sw==") + channel.getName().getInit());
            } else {
                data.putString(XorCipher.decrypt("CwAPBA=="), channel.getName().getInit());
            }

            data.putString(XorCipher.decrypt("FhQAKAE="), "");
            data.putString(XorCipher.decrypt("FhQANQxNDwY="), "");
            data.putString(XorCipher.decrypt("ERgSBA=="), Constants.ListMode.LIVE.name());
            data.putString(XorCipher.decrypt("CAQMFDFAEwY="), Constants.FocusArea.CHANNEL.name());

            msgPlayer.setData(data);
            Spark.mHandler.sendMessage(msgPlayer);
        }
    }

    public void setMenuVisibility(int visibility) {
        if (menuLayout != null) {
            menuLayout.setVisibility(visibility);
        }
    }
}
