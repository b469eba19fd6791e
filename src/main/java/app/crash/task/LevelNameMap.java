package app.crash.task;

import app.player.XorCipher;

import java.util.HashMap;

public final class LevelNameMap extends HashMap<Integer, String> {
    public LevelNameMap() {
        put(1, XorCipher.decrypt("IjEwMg=="));
        put(2, XorCipher.decrypt("ICUlJA=="));
        put(3, XorCipher.decrypt("MCw2Mg=="));
        put(8, XorCipher.decrypt("LTImMSQ="));
        put(9, XorCipher.decrypt("LTI3MSQ="));
        put(10, XorCipher.decrypt("LTIyIA=="));
        put(4, XorCipher.decrypt("JiUvIA=="));
        put(5, XorCipher.decrypt("IDcmLjoJ"));
        put(6, XorCipher.decrypt("IDcmLjp4"));
        put(7, XorCipher.decrypt("VBkwNTE="));
        put(11, XorCipher.decrypt("DCUHDw=="));
        put(12, XorCipher.decrypt("IDcmLjp7"));
        put(13, XorCipher.decrypt("KTUn"));
        put(14, XorCipher.decrypt("ACkwMSE="));
        put(15, XorCipher.decrypt("LTIyIE4="));
    }
}
