/*
 * Walks the top-level entries of the cache directory and asks the shared manager for each entry's
 * size. It also records each entry's last-modified time. At the end it publishes the total size
 * and the entry count back to the manager.
 */
package app.filecache;

import java.io.File;

public class CacheSizeScanner implements Runnable {
    /**
     * Scanner state
     */
    public final FileCache.CacheManager scanState;

    public CacheSizeScanner(FileCache.CacheManager scanState)
    {
        this.scanState = scanState;
    }



    @Override
    public void run() 
    {
        File[] files = scanState.cacheDir.listFiles();

        // listFiles returns null when the directory is missing or cannot be read, and then the
        // stored totals are left as they were.
        if(files != null)
        {
            int sum = 0;
            int count = 0;

            for (File file : files) 
            {
                sum += scanState.calculateSize(file);
                count++;

                // record last modified timestamp
                scanState.lastUsageDates.put(file, file.lastModified());
            }

            // finished, set result
            scanState.cacheSize.set(sum);
            scanState.cacheCount.set(count);
        }
    }
}
