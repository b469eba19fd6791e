package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.maxv8.xtreme.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.livetv.ChannelManager;
import app.player.AppConfig;
import app.player.XorCipher;
import app.log.AppLog;
import app.util.AppUtils;
import com.zhy.autolayout.utils.AutoUtils;
import org.welbenix.android.Spark;
import org.welbenix.android.SpkApplication;
import org.welbenix.android.beans.EpgBeans;

public class EpgAdapter extends BaseExpandableListAdapter {

    public static String currentPlayingId;
    public long todayStart;
    public List<Long> dayKeys;
    public String[] dayLabels;
    public SimpleDateFormat dateFormat = new SimpleDateFormat(XorCipher.decrypt("ICQnTUV0Lk5dBg=="), Locale.getDefault());
    public ExpandableListView listView;
    public HashMap<Long, List<EpgBeans.EpgBean>> epgByDay;
    public int channelId;
    public int currentGroup;
    public boolean expanded;
    public HashMap<Long, ArrayList<Integer>> hiddenEpgIndexes;

    static {
        XorCipher.decrypt("IBEFIAFYExdcEA==");
        currentPlayingId = "";
    }

    public EpgAdapter(HashMap<Long, List<EpgBeans.EpgBean>> epgCache, ExpandableListView expandableListView, boolean autoExpand, int channelId) {
        SimpleDateFormat dateFormat2 = new SimpleDateFormat(XorCipher.decrypt("ICQnQSh0TgddT15aTlxc"), Locale.getDefault());
        new FocusTouchListener(this);
        int index = Spark.groupType;
        this.channelId = channelId;
        listView = expandableListView;
        expanded = autoExpand;
        epgByDay = epgCache;
        List<Long> dayList = new ArrayList(epgCache.keySet());
        long currentTime = new Date().getTime() + AppUtils.lastTimestamp;
        todayStart = AppUtils.startOfDay(currentTime);
        if (AppConfig.enableProxy) {
            Collections.sort(dayList, Collections.reverseOrder());
        } else {
            Collections.sort(dayList);
        }

        HashMap<Long, ArrayList<Integer>> hiddenIndexes = new HashMap<>();
        XorCipher.decrypt("IBEFIAFYExdcEA==");
        String message = XorCipher.decrypt("AhMNFBVtGhNcUAw=") + Spark.groupType;
        // Without playback, past days are dropped and already finished programmes are hidden
        if (ChannelManager.channelsById == null || ChannelManager.channelsById.get(channelId) == null || !ChannelManager.channelsById.get(channelId).isHasPlayBack()) {
            Iterator<Long> iterator = dayList.iterator();
            while (iterator.hasNext()) {
                long day = iterator.next();
                if (day < todayStart) {
                    iterator.remove();
                } else {
                    List<EpgBeans.EpgBean> dayEpgs = epgCache.get(day);
                    ArrayList<Integer> passedIndexes = new ArrayList<>();
                    for (int i = 0; i < dayEpgs.size(); i++) {
                        if (dayEpgs.get(i).getTime() < currentTime) {
                            passedIndexes.add(i);
                        }
                    }
                    hiddenIndexes.put(day, passedIndexes);
                }
            }
        }

        dayKeys = dayList;
        this.dayLabels = new String[dayList.size()];
        for (int i = 0; i < dayList.size(); i++) {
            this.dayLabels[i] = dateFormat.format(this.dayKeys.get(i));
        }
        hiddenEpgIndexes = hiddenIndexes;
    }

    @Override
    public Object getChild(int i, int i2) {
        return epgByDay.get(dayKeys.get(i)).get(i2);
    }

    @Override
    public long getChildId(int i, int i2) {
        return i2;
    }

    @Override
    public View getChildView(int i, int i2, boolean isLastChild, View view, ViewGroup viewGroup) {

        // Map the visible position to the real index by skipping hidden entries
        if (dayKeys.get(i) != null && hiddenEpgIndexes.get(dayKeys.get(i)) != null) {
            for (int i3 : hiddenEpgIndexes.get(dayKeys.get(i))) {
                if (i3 <= i2) {
                    i2++;
                }
            }
        }

        List<EpgBeans.EpgBean> epgList = epgByDay.get(dayKeys.get(i));
        String playbackUrl = epgList.get(i2).getPlaybackUrl();

        if (view == null) {
            if (ChannelManager.channelsById != null && ChannelManager.channelsById.get(channelId) != null && ChannelManager.channelsById.get(channelId).isHasPlayBack()) {
                view = View.inflate(viewGroup.getContext(), R.layout.epg_item, null);
            } else {
                view = View.inflate(viewGroup.getContext(), R.layout.epg_item_1line, null);
            }
            AutoUtils.auto(view, 3, 3);
        }
        TextView epgName = view.findViewById(R.id.epg_item_name);
        TextView epgTime = view.findViewById(R.id.epg_item_time);
        ImageView epgImage = view.findViewById(R.id.epg_item_icon);
        if (epgList.size() > 0) {
            if (ChannelManager.channelsById != null && ChannelManager.channelsById.get(channelId) != null && !ChannelManager.channelsById.get(channelId).isHasPlayBack()) {
                epgName.setTextColor(SpkApplication.getContext().getResources().getColor(R.color.channel_epg_no_addr_txt));
                epgName.setText(AppUtils.formatDate(epgList.get(i2).getTime()) + " " + epgList.get(i2).getName());
            } else {
                epgName.setText(epgList.get(i2).getName());
                if (playbackUrl != null && !playbackUrl.equals("")) {
                    epgImage.setVisibility(View.VISIBLE);
                    epgName.setTextColor(SpkApplication.getContext().getResources().getColor(R.color.white));
                    epgTime.setTextColor(SpkApplication.getContext().getResources().getColor(R.color.channel_epg_sub_txt));
                    ImageView imageView = view.findViewById(R.id.epg_item_icon);
                    if (epgList.get(i2).getId().equals(currentPlayingId)) {
                        imageView.setImageResource(R.mipmap.live_play);
                    } else {
                        imageView.setImageResource(R.mipmap.live);
                    }
                } else {
                    epgImage.setVisibility(View.GONE);
                    epgName.setTextColor(SpkApplication.getContext().getResources().getColor(R.color.channel_epg_no_addr_txt));
                    epgTime.setTextColor(SpkApplication.getContext().getResources().getColor(R.color.channel_epg_no_addr_txt));
                }

                String startTime = AppUtils.formatDate(epgList.get(i2).getTime());
                String endTime = AppUtils.formatDate(epgList.get(i2).getEndTime());
                epgTime.setText(AppLog.builder(startTime).append(XorCipher.decrypt("SA==")).append(endTime).toString());
                view.setTag(epgList.get(i2));
            }
            view.setTag(R.id.chid, Integer.valueOf(this.channelId));
        }
        return view;
    }

    @Override
    public int getChildrenCount(int i) {
        List<EpgBeans.EpgBean> epgList = epgByDay.get(dayKeys.get(i));
        int hiddenCount = 0;
        if (epgList == null || epgList.size() <= 0) {
            return 0;
        }

        // Subtract hidden count if any
        if (hiddenEpgIndexes.get(dayKeys.get(i)) != null) {
            hiddenCount = hiddenEpgIndexes.get(dayKeys.get(i)).size();
        }

        return epgList.size() - hiddenCount;
    }

    @Override
    public Object getGroup(int i) {
        return dayKeys.get(i);
    }

    @Override
    public int getGroupCount() {
        return dayKeys.size() > 0 ? dayKeys.size() : 0;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public View getGroupView(int i, boolean isExpanded, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.epg_day_item, null);
            AutoUtils.auto(view, 3, 3);
        }
        TextView textView = (TextView) view.findViewById(R.id.epg_day_text);
        if (dayKeys.get(i) != null && dayKeys.size() > 0) {
            textView.setText(this.dayLabels[i]);
            ImageView imageView = view.findViewById(R.id.epg_group_arrow);
            if (isExpanded) {
                imageView.setImageResource(R.mipmap.down);
            } else {
                imageView.setImageResource(R.mipmap.up);
            }
            if (todayStart == dayKeys.get(i)) {
                if (expanded) {
                    listView.expandGroup(i);
                } else {
                    listView.collapseGroup(i);
                }
                currentGroup = i;
            }
        }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i2) {
        return true;
    }
}
