package app.crash.task;

import java.util.HashMap;

public final class CodeSwapMap extends HashMap<Integer, Integer> {
    public CodeSwapMap() {
        this.put(3, 4);
        this.put(7, 7);
        this.put(2, 1);
        this.put(0, 0);
        this.put(1, 2);
        this.put(4, 3);
        this.put(5, 5);
        this.put(6, 6);
    }
}
