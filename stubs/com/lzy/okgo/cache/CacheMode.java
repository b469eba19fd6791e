// Stand-in for OkGo 3's CacheMode (com.lzy.okgo, served by no registry): the app only asks for NO_CACHE.
package com.lzy.okgo.cache;

/**
 * Only NO_CACHE is here; OkGo also has DEFAULT and cache-reading modes.
 */
public enum CacheMode {
    NO_CACHE
}
