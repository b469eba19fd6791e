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

import common.ui.ViewStyler;

import java.util.List;

public class KeyboardAdapter extends b.c.a.a.a.a_2 {
    public boolean capsLock = false;
    long longPressDelay = 500; // 长按500毫秒后开始重复
    long downTime;
    long eventTime;
    boolean longPressed = false;
    boolean repeating = false;
    ClickCallback clickCallback;
    KeyCallback keyCallback;
    RepeatCallback repeatCallback;
    private Handler handler = new android.os.Handler();

    static {
        XorCipher.decode("LgQbIwpYEQd4BldCF1RD");
    }

    public KeyboardAdapter(Context context, List<Entry> data, ClickCallback clickCallback, RepeatCallback repeatCallback, KeyCallback keyCallback) {
        super(data);
        this.clickCallback = clickCallback;
        this.repeatCallback = repeatCallback;
        this.keyCallback = keyCallback;

        a(0, R.layout.item_keyboard_num);
        a(9, R.layout.item_keyboard_img_num);
        a(7, R.layout.item_keyboard_alphabet_a);
        a(8, R.layout.item_keyboard_char_big);
        a(6, R.layout.item_keyboard_alphabet_normal);
        a(1, R.layout.item_keyboard_alphabet_normal);
        a(2, R.layout.item_keyboard_alphabet_a);
        a(5, R.layout.item_keyboard_img_alphabet);
        a(3, R.layout.item_keyboard_img_num);
        a(4, R.layout.item_keyboard_img_alphabet);
    }

    @Override
    public void a(b.c.a.a.a.e_2 helper, Object object) {
        Entry item = (Entry) object;
        ViewStyler.style(helper.o(), 3, 2);
        switch (helper.g) {
            case 0: {
                helper.a(R.id.tv_kb, item.text);
                ((TextView) helper.o()).setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewStyler.scale(40));
                break;
            }
            case 3: {
                helper.c(R.id.tv_kb, R.drawable.iv_common_kb_delete_smaller);
                setRepeatTouchListener(helper, helper.c(R.id.tv_kb), helper.c()-d());
                break;
            }
            case 4: {
                helper.c(R.id.tv_kb, R.drawable.iv_common_kb_delete_small);
                setRepeatTouchListener(helper, helper.c(R.id.tv_kb), helper.c()-d());
                break;
            }
            case 5: {
                if (!capsLock) {
                    helper.c(R.id.tv_kb, R.drawable.iv_commom_kb_lowercase);
                    helper.b(R.id.tv_kb, R.drawable.selector_keyboard_key_alphabet);
                } else {
                    helper.c(R.id.tv_kb, R.drawable.iv_commom_kb_capital);
                    helper.b(R.id.tv_kb, R.drawable.shape_keyboard_alphabet_selected);
                }
                break;
            }
            case 6: {
                helper.a(R.id.tv_kb, item.text);
                break;
            }
            case 7: {
                helper.a(R.id.tv_kb, item.text);
                break;
            }
            case 8: {
                helper.a(R.id.tv_kb, item.text);
                break;
            }
            case 9: {
                helper.c(R.id.tv_kb, R.drawable.iv_commom_kb_space);
                break;
            }
            default: {
                if (!capsLock) {
                    if (!StringUtils.isEmpty(item.text) && isListedKey(item.text)) {
                        helper.a(R.id.tv_kb, item.text.toLowerCase());
                    }
                } else {
                    if (!StringUtils.isEmpty(item.text) && isListedKey(item.text)) {
                        helper.a(R.id.tv_kb, item.text.toUpperCase());
                    }
                }
                break;
            }
        }
        helper.c(R.id.tv_kb).setOnTouchListener(new KeyUpListener(this, helper));
        helper.c(R.id.tv_kb).setOnKeyListener(new KeyPressListener(this, helper));
        helper.c(R.id.tv_kb).setOnClickListener((new KeyClickListener(this, helper)));
    }

    public final boolean isListedKey(String value) {
        String keys = XorCipher.decode("BAMBBQBfBAtQCF1eDl9eQxdDRkIRR0VNTEk=");
        return keys.contains(value.toLowerCase());
    }

    public final void setRepeatTouchListener(b.c.a.a.a.e_2 helper, View v, int index) {
        v.setOnTouchListener(new KeyTouchListener(this, helper, index));
    }

    public void clearState() {
    }

    Context getContext() {
        return u;
    }

    Handler getHandler() {
        return handler;
    }

    boolean isLongPress() {
        return eventTime - downTime >= longPressDelay;
    }

    public interface KeyCallback {
    }

    public interface ClickCallback {
    }

    public interface RepeatCallback {
    }
}
