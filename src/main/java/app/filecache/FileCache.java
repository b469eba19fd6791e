package app.filecache;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A file cache with a lifetime per entry (ACache-like): each file starts with "savedMs-seconds " and is
 * dropped once read after its time. The oldest files go when the cache passes 50 MB.
 */
public class FileCache {

    public static final long SIZE_LIMIT = 50 * 1024 * 1024;

    public final CacheManager manager;

    private FileCache(File cacheDir) {
        cacheDir.mkdirs();
        manager = new CacheManager(cacheDir);
    }

    public static FileCache get(Context context) {
        return new FileCache(new File(context.getCacheDir(), "FileCache"));
    }

    public static CacheManager getManager(FileCache cache) {
        return cache.manager;
    }

    public void put(String key, String value, int saveSeconds) {
        new FileWriterThread(this, key, timeHeader(saveSeconds) + value).start();
    }

    public void put(String key, Serializable value, int saveSeconds) {
        File file = manager.newFile(key);
        try (FileOutputStream out = new FileOutputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            new ObjectOutputStream(bytes).writeObject(value);
            out.write(timeHeader(saveSeconds).getBytes());
            out.write(bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            manager.put(file);
        }
    }

    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data);
    }

    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try {
            return new ObjectInputStream(new ByteArrayInputStream(data)).readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean remove(String key) {
        return manager.remove(manager.newFile(key));
    }

    public void clear() {
        manager.clear();
    }

    private static String timeHeader(int saveSeconds) {
        return System.currentTimeMillis() + "-" + saveSeconds + " ";
    }

    /** the data after the time header; null when missing, unreadable or out of time (then removed) */
    private byte[] read(String key) {
        File file = manager.newFile(key);
        if (!file.exists()) {
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
            int sep = new String(data, 0, Math.min(data.length, 32)).indexOf(' ');
            String[] time = new String(data, 0, sep).split("-");
            if (System.currentTimeMillis() > Long.parseLong(time[0]) + Long.parseLong(time[1]) * 1000) {
                manager.remove(file);
                return null;
            }
            manager.lastUsageDates.put(file, System.currentTimeMillis());
            byte[] value = new byte[data.length - sep - 1];
            System.arraycopy(data, sep + 1, value, 0, value.length);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static class CacheManager {
        public final File cacheDir;
        public final AtomicLong cacheSize = new AtomicLong();
        public final AtomicInteger cacheCount = new AtomicInteger();
        public final Map<File, Long> lastUsageDates = Collections.synchronizedMap(new HashMap<File, Long>());

        public CacheManager(File cacheDir) {
            this.cacheDir = cacheDir;
            new Thread(new CacheSizeScanner(this)).start();
        }

        public long calculateSize(File file) {
            return file.length();
        }

        public File newFile(String key) {
            return new File(cacheDir, key.hashCode() + "");
        }

        public void put(File file) {
            cacheCount.incrementAndGet();
            cacheSize.addAndGet(calculateSize(file));
            long now = System.currentTimeMillis();
            file.setLastModified(now);
            lastUsageDates.put(file, now);
            while (cacheSize.get() > SIZE_LIMIT && lastUsageDates.size() > 1) {
                File oldest = null;
                synchronized (lastUsageDates) {
                    for (Map.Entry<File, Long> entry : lastUsageDates.entrySet()) {
                        if (oldest == null || entry.getValue() < lastUsageDates.get(oldest)) {
                            oldest = entry.getKey();
                        }
                    }
                }
                remove(oldest);
            }
        }

        public boolean remove(File file) {
            lastUsageDates.remove(file);
            if (!file.exists()) {
                return false;
            }
            cacheCount.decrementAndGet();
            cacheSize.addAndGet(-calculateSize(file));
            return file.delete();
        }

        public void clear() {
            lastUsageDates.clear();
            cacheSize.set(0);
            cacheCount.set(0);
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }
}
