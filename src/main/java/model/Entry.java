package model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A key of the on-screen keyboard; its type picks the key layout.
 */
public class Entry implements MultiItemEntity {

    public int type;
    public int spanSize;
    public String text;

    public Entry(int type, int spanSize, String text) {
        this.type = type;
        this.spanSize = spanSize;
        this.text = text;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
