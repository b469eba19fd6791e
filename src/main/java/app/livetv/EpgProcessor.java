package app.livetv;

import app.player.AppConfig;
import app.player.XorCipher;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.welbenix.android.Spark;
import org.welbenix.android.beans.EpgBeans;

/**
 * Process EPG: Read JSON, convert to Entity, Store to cache.
 */
public class EpgProcessor extends Thread {
    public final EpgManager manager;
    public final File file;

    public EpgProcessor(EpgManager epgManager, File file) {
        this.manager = epgManager;
        this.file = file;
    }

    @Override
    public void run() {
        String logAsync;
        List<EpgBeans> entities;
        long endOfEpgData;
        long runtimeMaxMemory = Runtime.getRuntime().totalMemory();
        int memAvail = (int) (runtimeMaxMemory / 1);
        XorCipher.decrypt("JzInMSI=");
        logAsync =
                new StringBuilder()
                        .append((XorCipher.decrypt("WFxfXFgEXl4EXwsPXkVeRwddeFMJXkBMDxM=")))
                        .append(runtimeMaxMemory)
                        .append((XorCipher.decrypt("RQIDAg1cMApDBwwS")))
                        .append(memAvail)
                        .toString();

        endOfEpgData = AppUtils.startOfDay(new Date().getTime() + AppUtils.lastTimestamp
                + 86400000L);

        XorCipher.decrypt("JzInMSI=");
        String s2 = XorCipher.decrypt("EQ4PDApLEQxOOFNADGVYXgMR") + this.manager.formatter.format(endOfEpgData);
        try {
            long timeStart = new Date().getTime();
            XorCipher.decrypt("JzInMSI=");
            String back = XorCipher.decrypt("FQAQEgAZBhNeQkVGAkNFE0gfGxY=")+timeStart;
            entities = this.manager.readEpg(this.file);
            XorCipher.decrypt("JzInMSI=");
            String chacheFinish = XorCipher.decrypt("FQAQEgAZBhNeQlJdDVQRHUgfGRYUUEBGUHZJAwN+EV0LQQEJIEkETUoLTFdZEQ==") + entities.size()+" "+(new Date().getTime() - timeStart);

            for (int i = 0; i < entities.size(); i++) {
                HashMap<Long, List<EpgBeans.EpgBean>> fastLookup = new HashMap<>();
                List<EpgBeans.EpgBean> dayChunk = new ArrayList<>();
                List<EpgBeans.EpgBean> tempProgram = entities.get(i).getEpg();
                Collections.sort(tempProgram, new EpgTimeComparator(this));
                long daystart = 0;
                for (int j = 0; j < tempProgram.size(); j++) {
                    if (!AppConfig.enableRetry ||
                            tempProgram.get(j).getTime() < endOfEpgData) {
                        long currDaystart = AppUtils.startOfDay(tempProgram.get(j).getTime());
                        if (daystart != currDaystart) {
                            if (daystart != 0) {
                                fastLookup.put(daystart, dayChunk);
                                dayChunk = new ArrayList<>();
                            }
                            dayChunk.add(tempProgram.get(j));
                        } else {
                            dayChunk.add(tempProgram.get(j));
                        }
                        daystart = currDaystart;
                    }
                }

                if (dayChunk.size() > 0) {
                    fastLookup.put(daystart, dayChunk);
                }

                if (fastLookup.size() > 0) {
                    Spark.cache.remove(EpgManager.cacheKeyPrefix + entities.get(i).getId());
                    Spark.cache.put(EpgManager.cacheKeyPrefix + entities.get(i).getId(), fastLookup, AppConfig.cacheExpiryMs / 1000);
                }
            }

            XorCipher.decrypt("JzInMSI=");
            String cacheCommitFinish = XorCipher.decrypt("AQQDDUVOChdRQlNCBBFVXAhUFRhKHw==") + (new Date().getTime() - timeStart);
        } catch (Exception e) {
            XorCipher.decrypt("JzInMSI=");
            XorCipher.decrypt("FQAQEgAZBhNeQlJTF1ARVhRDWkRF");
            e.printStackTrace();
        } finally {
            XorCipher.decrypt("JzInMSI=");
            XorCipher.decrypt("RkJBQkYZEwJLEVN3M3Z4XQBeFVANX1NZWUo=");
            Spark.mHandler.sendEmptyMessage(30);
        }
    }
}
