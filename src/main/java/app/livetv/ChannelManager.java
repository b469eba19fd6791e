package app.livetv;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.maxv8.xtreme.R;

import app.player.AppConfig;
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

public class ChannelManager {
    public static final String TAG = XorCipher.decrypt("JzIhCQRXDQZV");

    public static volatile List<ChannelBean> channels;
    public static volatile HashMap<Integer, Group> groups;
    public static volatile HashMap<Integer, ChannelBean> channelsById;
    public static volatile HashMap<Integer, ChannelBean> channelsBySid;
    public static volatile Set<String> favorites;

    public static void parseChannelsFor(ChannelManager channelManager, String json) {
        channelManager.parseAsync(json);
    }

    public synchronized void loadChannels() {
        String url = ServerUrls.get(ServerUrls.Type.CHANNELS);
        if (url.isEmpty()) {
            String s2 =
                    XorCipher.decrypt("FQAREkVeBhcZAV5TDV9UX0ZCXFgHVBJbWhNaDFNaDFcJQRcTCRg=");
            Spark.mHandler.sendEmptyMessage(20);
            return;
        }
        try {
            GetRequest request = new GetRequest<>(url)
                    .removeHeader(XorCipher.decrypt("MBIHE0h4BAZXFg=="))
                    .headers(XorCipher.decrypt("MBIHE0h4BAZXFg=="), AppInfo.userAgent)
                    .tag(this)
                    .cacheMode(CacheMode.NO_CACHE);

            ((GetRequest) request).execute(new ChannelListCallback(this));
        } catch (Exception e) {
            XorCipher.decrypt("AgQWQQZRAg1XB1oSAkFYEwNDR1kWEA==");
            Spark.mHandler.sendEmptyMessage(21);
        }
    }

    public static void buildGroups() {
        favorites = new HashSet<>(AppUtils.getStringSetPref(XorCipher.decrypt("NjE9JyRvPC9wNHNtIHlwfSh0eQ=="), new HashSet()));
        String s2;
        s2 = XorCipher.decrypt("RkJBQkYaQEAaQRURQ1JZUghfUFojQ11ARVpXAxI=") + favorites.toString();
        channelsById = new HashMap<>();
        HashMap<Integer, Group> groups = new HashMap<>(); // published once built: the menu reads it meanwhile
        channelsBySid = new HashMap<>();

        if (channels == null || channels.size() == 0) {
            s2 = XorCipher.decrypt("RkJBQkYaQEAaQRURQ1JZUghfUFojQ11ARVpXAxIUAVoEDwwECXUKEE1fC1wWXV0TGk0VVQxQXFtQX3UNQUBMQQwbB0lMBF5T");
            ChannelManager.groups = groups;
            return;
        }

        Group mGroup = new Group();
        mGroup.name = SpkApplication.getContext().getString(R.string.Favorites_live);
        mGroup.type = -5;
        mGroup.channnels = new ArrayList<>();
        groups.put(-5, mGroup);
        if (AppConfig.enableReport) {
            mGroup = new Group();
            mGroup.name = SpkApplication.getContext().getString(R.string.Playback);
            mGroup.type = -4;
            mGroup.channnels = new ArrayList<>();
            groups.put(-4, mGroup);
        }
        mGroup = new Group();
        mGroup.name = SpkApplication.getContext().getString(R.string.All_A_Z);
        mGroup.type = -3;
        mGroup.channnels = new ArrayList<>();
        groups.put(-3, mGroup);
        for (ChannelBean ccc : channels) {
            List<ChannelBean.TagsBean> tagsList = ccc.getTags();

            channelsById.put(ccc.getChid(), ccc);
            if (ccc.getSid() > 0) {
                channelsBySid.put(ccc.getSid(), ccc);
            }

            for (ChannelBean.TagsBean tagsBean : tagsList) {
                if (groups.get(tagsBean.getId()) == null) {
                    Group group = new Group();

                    group.name = tagsBean.getName().getInit();
                    group.restrictedAccess = tagsBean.isRestrictedAccess();
                    if (!group.restrictedAccess && ccc.getLevel() == 18
                            || AppConfig.enableHeartbeat && tagsBean.getType() == 104) {
                        continue;
                    }
                    group.type = tagsBean.getType();
                    group.channnels = new ArrayList<>();
                    group.channnels.add(ccc);
                    groups.put(tagsBean.getId(), group);
                } else if (!groups.get(tagsBean.getId()).restrictedAccess && ccc.getLevel() == 18
                        || (AppConfig.enableHeartbeat && tagsBean.getType() == 104)) {
                    continue;
                } else {
                    groups.get(tagsBean.getId()).channnels.add(ccc);
                }
                if (favorites.contains(new StringBuilder().append(ccc.getChid()).toString())
                        && groups.get(-5).channnels.indexOf(ccc) < 0) {
                    groups.get(-5).channnels.add(ccc);
                }
            }
            if (ccc.getLevel() < 18) {
                groups.get(-3).channnels.add(ccc);
                if (ccc.isHasPlayBack() && AppConfig.enableReport) {
                    groups.get(-4).channnels.add(ccc);
                }
            }
        }

        if (!(AppConfig.enableVerbose)
            && groups.get(-5) != null && groups.get(-5).channnels != null
            && groups.get(-5).channnels.size() == 0) {
            groups.remove(-5);
        }
        ChannelManager.groups = groups;

        String s31 = XorCipher.decrypt("RkJBQkYaQEAaQRURQ1ZDXBNBdl4FX1xQWX5YFBI=") + groups.size();
    }

    public final void parseAsync(String res) {
        new ChannelParser(this, res).start();
    }
}
