package app.crash.task;

import java.util.HashMap;

import app.player.XorCipher;

public final class CodeNameMap extends HashMap<Integer, String> {
    public CodeNameMap() {
        this.put(3, XorCipher.decrypt("JxQFDRx4DRF6EFdBCw=="));
        this.put(0, XorCipher.decrypt("JxQFDRxzAhVYIURTEFk="));
        this.put(1, XorCipher.decrypt("JxQFDRx3AhdQFFNxEVBCWw=="));
    }
}
