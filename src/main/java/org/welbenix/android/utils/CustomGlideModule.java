package org.welbenix.android.utils;

import android.content.Context;

import app.player.XorCipher;
import b.b.a.d.b.a.f;
import b.b.a.d.b.b.h;
import b.b.a.d.b.b.j;
import b.b.a.d.b.b.k;
import b.b.a.f.a_2;
import b.b.a.i_2;
import b.b.a.j_2;

public class CustomGlideModule implements a_2 {
    @Override
    public void a(Context context, j_2 builder) {
        XorCipher.decrypt("JhQRFQpUJA9QBlN/DFVEXwM=");
        XorCipher.decrypt("SExPTEgUTk4UTxsfThwPEwdBRVodfkJBXFxXFw==");
        // Apply options to the builder here.
        int memoryCacheSize = (int) Runtime.getRuntime().totalMemory() / 8; // 1/8内存作为缓存
        builder.c = new f(memoryCacheSize);
        builder.d_4 = new k(memoryCacheSize);

        builder.h = new j(context, XorCipher.decrypt("DAwDBgBmDgJXA1FXEW5VWhVaalUFUlpQ"), 40 * 1024 * 1024);
        // The disk cache set above is replaced right away by this one
        builder.h = new h(context, 40 * 1024 * 1024);
    }

    @Override
    public void a(Context context, i_2 registry) {
        XorCipher.decrypt("JhQRFQpUJA9QBlN/DFVEXwM=");
        XorCipher.decrypt("SExPTEgUTk4UTxsfThwPExRUUl8XRVdHdlxUFF1aB1wREg==");
    }
}
