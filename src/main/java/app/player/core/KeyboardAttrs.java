package app.player.core;

import com.maxv8.xtreme.R;

/**
 * The styleable of the on-screen keyboard view.
 */
public class KeyboardAttrs {

    public static final int[] MyKeyBoardView = R.styleable.MyKeyBoardView;
}
