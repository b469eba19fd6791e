package app.livetv;

import com.alibaba.fastjson.JSONReader;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import app.player.AppInfo;
import app.player.AppConfig;
import app.player.XorCipher;
import app.util.AppUtils;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.welbenix.android.Spark;
import org.welbenix.android.SpkApplication;
import org.welbenix.android.beans.EpgBeans;

public class EpgManager {
    public static final String TAG = XorCipher.decrypt("JzInMSI=");
    public static final String cacheKeyPrefix = XorCipher.decrypt("BgkDD0hcEwQUBldLTg==");
    public static SimpleDateFormat parser = new SimpleDateFormat(XorCipher.decrypt("HBgbGEh0Lk5dBhFmRHl5CQtcD0UXH2FmZmk="), Locale.getDefault());
    public SimpleDateFormat formatter = new SimpleDateFormat(XorCipher
            .decrypt("HBgbGEh0Lk5dBhZ6KwtcXlxCRg=="), Locale.getDefault());
    private SimpleDateFormat datePathFormatter = new SimpleDateFormat(XorCipher
            .decrypt("LSlYDAg="), Locale.getDefault());
    private SimpleDateFormat epgCacheFormatter = new SimpleDateFormat(XorCipher
            .decrypt("ICQnTUV0Lk5dBg=="), Locale.getDefault());

    public static void parseFileFor(EpgManager epgManager, File file) {
        epgManager.processFile(file);
    }

    public static HashMap<Long, List<EpgBeans.EpgBean>> getEpgCache(int chid) {
        Object o = Spark.cache.getAsObject(cacheKeyPrefix + chid);
        if (o == null) {
            return null;
        }
        return (HashMap<Long, List<EpgBeans.EpgBean>>)o;
    }

    public static String getCurrentProgram(int chid) {
        HashMap<Long, List<EpgBeans.EpgBean>> epgCache = EpgManager.getEpgCache(chid);
        if (epgCache == null) {
            return "";
        }

        long curTime = new Date().getTime() + AppUtils.lastTimestamp;
        long startOfDay = 0;

        List<Long> startOfDays = new ArrayList<>(epgCache.keySet());
        Collections.sort(startOfDays);
        for (long dayStartTimestamp: startOfDays) {
            if (curTime < dayStartTimestamp) {
                break;
            }
            startOfDay = dayStartTimestamp;
        }

        List<EpgBeans.EpgBean> epgBeans = epgCache.get(startOfDay);
        if (epgBeans == null) {
            return "";
        }

        for(int i = 0; i < epgBeans.size(); i++) {
            if(epgBeans.get(i).getTime() <= curTime &&
                    curTime <= epgBeans.get(i).getEndTime()) {
                return epgBeans.get(i).getName();
            }
        }

        return "";
    }

    public EpgManager() {
    }

    public List<EpgBeans> readEpg(File file) throws IOException, ParseException {
        InputStreamReader inputStreamReader = new FileReader(file);
        JSONReader jsonReader = new JSONReader(inputStreamReader);

        jsonReader.startArray();
        List<EpgBeans> epgBeansList = new ArrayList<>();
        while (jsonReader.hasNext()) {
            jsonReader.startObject();
            List<EpgBeans.EpgBean> epgBeanList;
            EpgBeans epgBeans = new EpgBeans();
            while (jsonReader.hasNext()) {
                String currFieldName = jsonReader.readString();

                if (currFieldName.equals(XorCipher.decrypt("ABEF"))) {
                    epgBeanList = new ArrayList<>();
                    jsonReader.startArray();
                    while (jsonReader.hasNext()) {
                        jsonReader.startObject();
                        EpgBeans.EpgBean epgBean = new EpgBeans.EpgBean();
                        while (jsonReader.hasNext()) {
                            currFieldName = jsonReader.readString();
                            Object o = jsonReader.readObject();
                            String val = "";
                            if(o != null) {
                                val = o.toString();
                            }
                            if (currFieldName.equals(XorCipher.decrypt("AA8GNQxUBg=="))) {
                                epgBean.setEndTime(parser.parse(val.replace(XorCipher.decrypt("Pw=="), XorCipher
                                        .decrypt("TlFSUVU="))).getTime());
                            }
                            if (currFieldName.equals(XorCipher.decrypt("DAU="))) {
                                epgBean.setId(val);
                            }
                            if (currFieldName.equals(XorCipher.decrypt("CwAPBA=="))) {
                                epgBean.setName(val);
                            }
                            if (currFieldName.equals(XorCipher.decrypt("FQ0DGAdYAAhsEFo="))) {
                                epgBean.setPlaybackUrl(val);
                            } else if (currFieldName.equals(XorCipher.decrypt("EQgPBA=="))) {
                                epgBean.setTime(parser.parse(val.replace(XorCipher.decrypt("Pw=="), XorCipher
                                        .decrypt("TlFSUVU="))).getTime());
                            }
                        }
                        jsonReader.endObject();
                        epgBeanList.add(epgBean);
                    }
                    jsonReader.endArray();
                    epgBeans.setEpg(epgBeanList);
                } else if (currFieldName.equals(XorCipher.decrypt("DQARMQlYGiFYAV0="))) {
                    epgBeans.setHasPlayBack(Boolean.parseBoolean(jsonReader.readObject().toString()));
                } else if (currFieldName.equals(XorCipher.decrypt("DAU="))) {
                    epgBeans.setId(Integer.parseInt(jsonReader.readObject().toString()));
                } else {
                    jsonReader.readObject();
                }
            }
            epgBeansList.add(epgBeans);
            jsonReader.endObject();
        }
        jsonReader.endArray();
        jsonReader.close();
        inputStreamReader.close();

        return epgBeansList;
    }

    public static EpgBeans.EpgBean findProgram(int chid, String progId) {
        HashMap<Long, List<EpgBeans.EpgBean>> epgCache = getEpgCache(chid);
        if (epgCache == null) {
            return null;
        }

        Set<Map.Entry<Long, List<EpgBeans.EpgBean>>> hashMapSet = epgCache.entrySet();

        for(Map.Entry<Long, List<EpgBeans.EpgBean>> hashMapEntry: hashMapSet) {
            for(EpgBeans.EpgBean epgBean : hashMapEntry.getValue()) {
                if (epgBean.getId().equals(progId)) {
                    return epgBean;
                }
            }
        }

        return null;
    }

    public synchronized void loadEpg() {
        String url = ServerUrls.get(ServerUrls.Type.EPG);
        if (url.isEmpty()) {
            String s2 = XorCipher.decrypt("FQAREkVeBhcZB0ZVQ0JYXQVUFVgLEVdFUhNMFl4V");
            return;
        }

        if (AppConfig.enableDiagnostics) {
            Spark.mHandler.sendEmptyMessage(30);
        }

        try {
            GetRequest request = (GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) new GetRequest<>(url)
                    .removeHeader(XorCipher.decrypt("MBIHE0h4BAZXFg==")))
                    .headers(XorCipher.decrypt("MBIHE0h4BAZXFg=="), AppInfo.userAgent))
                    .tag(this))
                    .cacheKey(TAG)
                    .cacheMode(CacheMode.NO_CACHE);

            request.execute(new EpgFileCallback(this, SpkApplication.getContext().getCacheDir()
                    .getAbsolutePath(), XorCipher.decrypt("ABEFTwFYFwI=")));
        } catch (Exception e) {
            XorCipher.decrypt("AgQWQQBJBENYEl8SBkNDXBQQ");
            Spark.mHandler.sendEmptyMessage(30);
        }
    }

    public final void processFile(File file) {
        new EpgProcessor(this, file).start();
    }
}
