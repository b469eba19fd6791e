package app.crash.task;

import java.util.HashMap;

import app.player.XorCipher;

public final class CodeLabelMap extends HashMap<Integer, String> {
    public CodeLabelMap() {
        this.put(3, XorCipher.decrypt("JxQFDRx4DRF6EFdBC2NUQwlDQQ=="));
        this.put(0, XorCipher.decrypt("JxQFDRxzAhVYIURTEFljVhZeR0I="));
        this.put(1, XorCipher.decrypt("JxQFDRx3AhdQFFNxEVBCWzRURVkWRQ=="));
    }
}
