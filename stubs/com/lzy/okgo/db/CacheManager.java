// Stand-in for OkGo 3's CacheManager (com.lzy.okgo, served by no registry).
package com.lzy.okgo.db;

public class CacheManager {
    private static final CacheManager instance = new CacheManager();

    public static CacheManager getInstance() {
        return instance;
    }

    /** Every request is NO_CACHE, so there is never a cached response to remove. */
    public boolean clear() {
        // It always returns true and removes nothing, while OkGo's clears its cache.
        return true;
    }
}
