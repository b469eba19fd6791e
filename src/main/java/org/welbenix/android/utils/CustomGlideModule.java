package org.welbenix.android.utils;

import android.content.Context;

import app.player.XorCipher;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

public class CustomGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        XorCipher.decrypt("JhQRFQpUJA9QBlN/DFVEXwM=");
        XorCipher.decrypt("SExPTEgUTk4UTxsfThwPEwdBRVodfkJBXFxXFw==");
        // Apply options to the builder here.
        int memoryCacheSize = (int) Runtime.getRuntime().totalMemory() / 8; // 1/8内存作为缓存
        builder.setBitmapPool(new LruBitmapPool(memoryCacheSize));
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));

        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, XorCipher.decrypt("DAwDBgBmDgJXA1FXEW5VWhVaalUFUlpQ"), 40 * 1024 * 1024));
        // The disk cache set above is replaced right away by this one
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 40 * 1024 * 1024));
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        XorCipher.decrypt("JhQRFQpUJA9QBlN/DFVEXwM=");
        XorCipher.decrypt("SExPTEgUTk4UTxsfThwPExRUUl8XRVdHdlxUFF1aB1wREg==");
    }
}
