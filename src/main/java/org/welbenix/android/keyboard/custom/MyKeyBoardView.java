package org.welbenix.android.keyboard.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.maxv8.xtreme.R;

import app.player.core.KeyboardAttrs;
import app.player.XorCipher;
import app.keyboard.adapter.KeyboardAdapter;
import app.keyboard.callback.ClickCallbackImpl;
import app.keyboard.callback.KeyCallbackImpl;
import app.keyboard.callback.KeyHandler;
import app.keyboard.callback.RepeatCallbackImpl;
import model.Entry;
import util.StringUtils;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

public class MyKeyBoardView extends LinearLayout implements View.OnClickListener {

    public View rootView;
    public RecyclerView rv_num;
    public OnKeyTextListener listener;
    public EditText editText;
    public String keyLabels = XorCipher.decrypt("JE0gTSYVJ098TnAeJB15Hy8dfxovHX4ZeB93SH0YMh40TTBNNhU3T2xOYB40HWkfPx1vGlUdABkGHw1IBxhUHlJNWk1cFVM=");
    public GridLayoutManager keyboardManager;
    public String[] ks;
    public KeyboardAdapter keyboardAdapter;
    public Context context;
    public boolean enabled = true;
    public ArrayList<Entry> keys = new ArrayList<>();
    public ScheduledExecutorService executor = null;
    public KeyboardAdapter.ClickCallback click = new ClickCallbackImpl(this);
    public KeyboardAdapter.KeyCallback longClick = new KeyCallbackImpl(this);
    public KeyboardAdapter.RepeatCallback touch = new RepeatCallbackImpl(this);
    public Handler mHandler = new KeyHandler(this);

    public MyKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.view_keyboard, this);
        RecyclerView rv_num = (RecyclerView) rootView.findViewById(R.id.rv_kb_num);
        TypedArray a = context.obtainStyledAttributes(attrs, KeyboardAttrs.MyKeyBoardView);
        boolean isVIP = a.getBoolean(6, false);
        // extra labels from the layout go before the default ones
        if(a.getString(8) != null &&!a.getString(8).equals("")) {
            String prefKeys = a.getString(8);
            keyLabels = prefKeys +XorCipher.decrypt("SQ==")+ keyLabels;
        }

        this.rv_num = (RecyclerView) rootView.findViewById(R.id.rv_kb_num);
        ks = keyLabels.split(XorCipher.decrypt("SQ=="));

        for (int i = 0; i < ks.length; i++) {
            keys.add(new Entry(0, 1, ks[i]));
        }

        keys.add(new Entry(9, 1, " "));
        keyboardManager = new GridLayoutManager(this.context, 7);
        keyboardAdapter = new KeyboardAdapter(this.context, keys, click, touch, longClick);
        keyboardAdapter.clearState();
        if (enabled) {
            this.rv_num.setLayoutManager(keyboardManager);
            this.rv_num.setAdapter(keyboardAdapter);
        }
    }

    public MyKeyBoardView(Context context) {
        super(context);
    }

    public interface OnKeyTextListener {
        void onKeyText(String key);
    }

    public static String textOf(MyKeyBoardView view, View key) {
        return view.extractText(key);
    }

    public static Handler handlerOf(MyKeyBoardView view) {
        return view.mHandler;
    }

    public static ScheduledExecutorService executorOf(MyKeyBoardView view) {
        return view.executor;
    }

    public static ScheduledExecutorService setExecutor(MyKeyBoardView view, ScheduledExecutorService executor) {
        view.executor = executor;
        return executor;
    }

    // Applies the key at the given position to the bound EditText; key type 3 deletes, key type 9 is the space key.
    public static void handleKey(MyKeyBoardView view, View key, int position) {
        EditText editText = view.editText;
        if (editText != null) {
            editText.getText().toString().substring(0, view.editText.getSelectionStart());
            Editable text = view.editText.getText();
            int selectionStart = view.editText.getSelectionStart();
            if (key instanceof TextView) {
                String label = ((TextView) key).getText().toString();
                int inputType = view.editText.getInputType();
                if (inputType == InputType.TYPE_CLASS_NUMBER) {
                    if (!StringUtils.isEmpty(view.editText.getText().toString()) || !label.equals(XorCipher.decrypt("VQ=="))) {
                        text.insert(selectionStart, label);
                    }
                } else if (inputType == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
                    if (view.enabled && view.keys.get(position).type == 3) {
                        view.deleteBefore(text, selectionStart);
                    }
                } else {
                    text.insert(selectionStart, label);
                }
            } else if (key instanceof ImageView && view.enabled) {
                if (view.keys.get(position).type == 3) {
                    view.deleteBefore(text, selectionStart);
                } else if (view.keys.get(position).type == 9) {
                    text.insert(selectionStart, " ");
                }
            }
        }
    }

    public final String extractText(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        return null;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setOnKeyClickListener(OnKeyTextListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    public final void deleteBefore(Editable editable, int start) {
        if (editable != null && editable.length() > 0) {
            if (start > 0) {
                editable.delete(start - 1, start);
            }
        }
    }

}
