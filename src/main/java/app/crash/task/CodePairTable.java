package app.crash.task;

import android.util.Pair;

import java.util.HashMap;

import app.player.XorCipher;

public final class CodePairTable extends HashMap<Integer, Pair<String, String>> {
    public CodePairTable() {
        this.put(3, new Pair(XorCipher.decrypt("V1FR"), XorCipher.decrypt("VFFR")));
        this.put(7, new Pair(XorCipher.decrypt("V1Fa"), XorCipher.decrypt("VFFa")));
        this.put(0, new Pair(XorCipher.decrypt("V1FS"), XorCipher.decrypt("VFFS")));
        this.put(1, new Pair(XorCipher.decrypt("V1FT"), XorCipher.decrypt("VFFT")));
        this.put(2, new Pair(XorCipher.decrypt("V1FQ"), XorCipher.decrypt("VFFQ")));
        this.put(4, new Pair(XorCipher.decrypt("V1FW"), XorCipher.decrypt("VFFW")));
        this.put(6, new Pair(XorCipher.decrypt("V1FU"), XorCipher.decrypt("VFFU")));
        this.put(5, new Pair(XorCipher.decrypt("V1FV"), XorCipher.decrypt("VFFV")));
    }
}
