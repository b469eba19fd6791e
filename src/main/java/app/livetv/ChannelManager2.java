package app.livetv;

import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.maxv8.xtreme.R;

import app.player.AppInfo;
import app.player.XorCipher;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.welbenix.android.Spark;
import org.welbenix.android.SpkApplication;
import org.welbenix.android.beans.ChannelBean;
import org.welbenix.android.beans.Group;
import org.welbenix.android.beans.GroupL1;

// The VOD twin of ChannelManager: a group per tag ("Category/Group"), a level-1 category per "Category".
public class ChannelManager2 {
    public static final String TAG = XorCipher.decrypt("JzI0DgE=");

    public static volatile List<ChannelBean> channels;
    public static volatile SparseArray<Group> groupsById;
    public static volatile SparseArray<GroupL1> groupL1ById;
    public static volatile HashMap<Integer, ChannelBean> channelsById;
    public static volatile Set<String> favoriteIds;

    public synchronized void loadChannels() {
        String url = ServerUrls.get(ServerUrls.Type.VOD);
        if (url.isEmpty()) {
            String s2 = XorCipher.decrypt("FQAREkVeBhcZFFlWQ0JYXQVUFVgLEURaURNMFl4V");
            Spark.mHandler.sendEmptyMessage(22);
            return;
        }
        try {
            GetRequest request = new GetRequest<>(url)
                    .removeHeader(XorCipher.decrypt("MBIHE0h4BAZXFg=="))
                    .headers(XorCipher.decrypt("MBIHE0h4BAZXFg=="), AppInfo.userAgent)
                    .tag(this)
                    .cacheMode(CacheMode.NO_CACHE);

            request.execute(new VodListCallback());
        } catch (Exception e) {
            XorCipher.decrypt("AgQWQRNWB0NYEl8SBkNDXBQQ");
            Spark.mHandler.sendEmptyMessage(22);
        }
    }

    public static void buildGroups() {
        favoriteIds = new HashSet<>(AppUtils.getStringSetPref(XorCipher.decrypt("NjE9JyRvPDV2JmlxK3B/fSN9"), new HashSet()));
        SparseArray<Group> groups = new SparseArray<>();
        SparseArray<GroupL1> groupL1s = new SparseArray<>();
        channelsById = new HashMap<>();

        if (channels == null || channels.size() == 0) {
            groupsById = groups;
            groupL1ById = groupL1s;
            return;
        }

        groups.put(-10, newGroup(-10, SpkApplication.getContext().getString(R.string.All_A_Z), false, -10));
        groups.put(-5, newGroup(-5, SpkApplication.getContext().getString(R.string.Favorites_live), false, -5));
        for (ChannelBean ccc : channels) {
            channelsById.put(ccc.getChid(), ccc);
            for (ChannelBean.TagsBean tagsBean : ccc.getTags()) {
                if (groups.get(tagsBean.getId()) == null) {
                    groups.put(tagsBean.getId(), newGroup(tagsBean.getId(), tagsBean.getName().getInit(),
                            tagsBean.isRestrictedAccess(), tagsBean.getType()));
                }
                if (groups.get(tagsBean.getId()).restrictedAccess || ccc.getLevel() < 18) {
                    groups.get(tagsBean.getId()).channnels.add(ccc);
                }
            }
            if (ccc.getLevel() < 18) {
                groups.get(-10).channnels.add(ccc);
            }
            if (favoriteIds.contains(String.valueOf(ccc.getChid()))) {
                groups.get(-5).channnels.add(ccc);
            }
        }

        HashMap<String, GroupL1> byName = new HashMap<>();
        for (int i = 0; i < groups.size(); i++) {
            String name = groups.valueAt(i).name;
            if (name.indexOf('/') > 0) {
                name = name.substring(0, name.lastIndexOf('/'));
            }
            if (byName.get(name) == null) {
                GroupL1 groupL1 = new GroupL1();
                groupL1.name = name;
                groupL1.groups = new HashSet<>();
                byName.put(name, groupL1);
                groupL1s.put(groups.keyAt(i), groupL1);
            }
            byName.get(name).groups.add(groups.keyAt(i));
        }
        groupsById = groups;
        groupL1ById = groupL1s;
    }

    public static Group newGroup(int id, String name, boolean restrictedAccess, int type) {
        Group group = new Group();
        group.id = id;
        group.name = name;
        group.restrictedAccess = restrictedAccess;
        group.type = type;
        group.channnels = new ArrayList<>();
        return group;
    }

    public static class VodListCallback extends StringCallback {
        @Override
        public void onSuccess(Response<String> response) {
            new VodParser(response.body()).start();
        }

        @Override
        public void onError(Response<String> response) {
            XorCipher.decrypt("AgQWQRNWB0NYEl8SBkNDXBQQ");
            Spark.mHandler.sendEmptyMessage(22);
        }
    }

    public static class VodParser extends Thread {
        public final String json;

        public VodParser(String json) {
            this.json = json;
        }

        @Override
        public void run() {
            try {
                channels = JSON.parseArray(this.json, ChannelBean.class);
                buildGroups();
            } catch (Exception e) {
                XorCipher.decrypt("JzI0DgE=");
            } finally {
                Spark.mHandler.sendEmptyMessage(22);
            }
        }
    }
}
