/*
 * Binds key entries to views for an on-screen keyboard shown in a recycler list. Each entry's view
 * type picks a layout and how it is filled: text, a delete, caps or space image, or a letter whose
 * case follows capsLock. Every bound key gets touch, key and click listeners. These listeners read
 * this adapter's callbacks, handler and long-press fields at event time, so the state of one
 * gesture is held here for all keys.
 */
package app.keyboard.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.player.XorCipher;
import model.Entry;
import util.StringUtils;

import com.maxv8.xtreme.R;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class KeyboardAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter {
    /**
     * When true, listed letters show in upper case and the caps key uses its selected look; it
     * only affects keys bound after it changes.
     */
    public boolean capsLock = false;
    /**
     * Hold time in milliseconds that isLongPress compares against.
     */
    long longPressDelay = 500; // 长按500毫秒后开始重复
    /**
     * Down time of the current gesture, set on touch down.
     */
    long downTime;
    /**
     * Time of the latest touch event of any kind.
     */
    long eventTime;
    /**
     * Set once a hold passes longPressDelay and cleared on release.
     */
    boolean longPressed = false;
    /**
     * True once repeating has started for the current hold, so the move path starts it only once.
     */
    boolean repeating = false;
    ClickCallback clickCallback;
    KeyCallback keyCallback;
    RepeatCallback repeatCallback;
    /**
     * Created on the constructing thread, so delayed long-press tasks run on that thread's looper.
     */
    private Handler handler = new android.os.Handler();

    static {
        XorCipher.decrypt("LgQbIwpYEQd4BldCF1RD");
    }

    public KeyboardAdapter(Context context, List<Entry> data, ClickCallback clickCallback, RepeatCallback repeatCallback, KeyCallback keyCallback) {
        super(data);
        this.clickCallback = clickCallback;
        this.repeatCallback = repeatCallback;
        this.keyCallback = keyCallback;

        // Maps view types 0 to 9 to layouts; several types share a layout and differ only in how
        // convert fills it.
        addItemType(0, R.layout.item_keyboard_num);
        addItemType(9, R.layout.item_keyboard_img_num);
        addItemType(7, R.layout.item_keyboard_alphabet_a);
        addItemType(8, R.layout.item_keyboard_char_big);
        addItemType(6, R.layout.item_keyboard_alphabet_normal);
        addItemType(1, R.layout.item_keyboard_alphabet_normal);
        addItemType(2, R.layout.item_keyboard_alphabet_a);
        addItemType(5, R.layout.item_keyboard_img_alphabet);
        addItemType(3, R.layout.item_keyboard_img_num);
        addItemType(4, R.layout.item_keyboard_img_alphabet);
    }

    @Override
    public void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder helper, Object object) {
        Entry item = (Entry) object;
        AutoUtils.auto(helper.itemView, 3, 2);
        switch (helper.getItemViewType()) {
            case 0: {
                helper.setText(R.id.tv_kb, item.text);
                ((TextView) helper.itemView).setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(40));
                break;
            }
            case 3: {
                helper.setImageResource(R.id.tv_kb, R.drawable.iv_common_kb_delete_smaller);
                // Delete keys pass their data position so each repeated press is handled as that
                // key.
                setRepeatTouchListener(helper, helper.getView(R.id.tv_kb), helper.getLayoutPosition()-getHeaderLayoutCount());
                break;
            }
            case 4: {
                helper.setImageResource(R.id.tv_kb, R.drawable.iv_common_kb_delete_small);
                setRepeatTouchListener(helper, helper.getView(R.id.tv_kb), helper.getLayoutPosition()-getHeaderLayoutCount());
                break;
            }
            case 5: {
                // The caps key shows its state: a lowercase icon with the normal selector, or a
                // capital icon with the selected shape.
                if (!capsLock) {
                    helper.setImageResource(R.id.tv_kb, R.drawable.iv_commom_kb_lowercase);
                    helper.setBackgroundResource(R.id.tv_kb, R.drawable.selector_keyboard_key_alphabet);
                } else {
                    helper.setImageResource(R.id.tv_kb, R.drawable.iv_commom_kb_capital);
                    helper.setBackgroundResource(R.id.tv_kb, R.drawable.shape_keyboard_alphabet_selected);
                }
                break;
            }
            case 6: {
                helper.setText(R.id.tv_kb, item.text);
                break;
            }
            case 7: {
                helper.setText(R.id.tv_kb, item.text);
                break;
            }
            case 8: {
                helper.setText(R.id.tv_kb, item.text);
                break;
            }
            case 9: {
                helper.setImageResource(R.id.tv_kb, R.drawable.iv_commom_kb_space);
                break;
            }
            // Types 1 and 2 land here; listed letters are cased by capsLock, and other text is not
            // set here.
            default: {
                if (!capsLock) {
                    if (!StringUtils.isEmpty(item.text) && isListedKey(item.text)) {
                        helper.setText(R.id.tv_kb, item.text.toLowerCase());
                    }
                } else {
                    if (!StringUtils.isEmpty(item.text) && isListedKey(item.text)) {
                        helper.setText(R.id.tv_kb, item.text.toUpperCase());
                    }
                }
                break;
            }
        }
        // A new listener is created on every bind, and each one reaches the adapter's shared
        // fields through its adapter reference.
        helper.getView(R.id.tv_kb).setOnTouchListener(new KeyUpListener(this, helper));
        helper.getView(R.id.tv_kb).setOnKeyListener(new KeyPressListener(this, helper));
        helper.getView(R.id.tv_kb).setOnClickListener((new KeyClickListener(this, helper)));
    }

    /**
     * Lower-cases the value and tests it against a key list decoded on each call; as a substring
     * test, a multi-character value also matches when it occurs in the list.
     */
    public final boolean isListedKey(String value) {
        String keys = XorCipher.decrypt("BAMBBQBfBAtQCF1eDl9eQxdDRkIRR0VNTEk=");
        // value must be non-null; convert checks it is not empty before calling.
        return keys.contains(value.toLowerCase());
    }

    public final void setRepeatTouchListener(com.chad.library.adapter.base.viewholder.BaseViewHolder helper, View v, int index) {
        v.setOnTouchListener(new KeyTouchListener(this, helper, index));
    }

    public void clearState() {
    }

    Handler getHandler() {
        return handler;
    }

    boolean isLongPress() {
        // E.g. down at 2000 and latest event at 2500 gives 500, which already counts as long.
        return eventTime - downTime >= longPressDelay;
    }

    /**
     * Marker interface; the listeners cast it to KeyCallbackImpl to reach the keyboard view, so
     * any other implementation fails the cast.
     */
    public interface KeyCallback {
    }

    /**
     * Marker interface; the listeners cast it to ClickCallbackImpl, so any other implementation
     * fails the cast.
     */
    public interface ClickCallback {
    }

    /**
     * Marker interface; the listeners cast it to RepeatCallbackImpl to start and stop repeating.
     */
    public interface RepeatCallback {
    }
}
