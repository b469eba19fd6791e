package app.ui.adapter;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.live.menu.VodFragment;
import app.player.Constants;
import app.player.XorCipher;
import app.util.AppUtils;
import org.welbenix.android.Spark;

public class ListKeyListener implements View.OnKeyListener {
    public final BaseListAdapter playerAdapter;
    public final RecyclerView recyclerView;

    public ListKeyListener(BaseListAdapter playerAdapter, RecyclerView recyclerView) {
        this.playerAdapter = playerAdapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        String message = XorCipher.decrypt("WFxfXFgEXl4EXwsSXgwMDlsMCAtZDA8IFVxXL1dNWA==") + keyCode + XorCipher.decrypt("RQQUBAtNWQ==") + event;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {

                if (Spark.isPlaying() && Spark.menuShowing && playerAdapter.playMode == Constants.FocusArea.MAIN) {

                    Spark.mHandler.sendEmptyMessage(100);
                    return true;
                }

                XorCipher.decrypt("FgkNFjRMChd9C1deDFY=");
                AppUtils.handleBackPress(BaseListAdapter.getContext(playerAdapter));
                return true;
            }

            XorCipher.decrypt("WFxfXFgEXl4EXwsSXgwMDlsMCAtZDA8IFXhcHXdCB1wRTyMiMXAsLWY3ZghDQ1RHE0NbFhBDR1A=");
            return true;
        }

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                return BaseListAdapter.moveSelection(playerAdapter, layoutManager, 1);
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (playerAdapter.selectedIndex % playerAdapter.pageSize != 0) {
                    return BaseListAdapter.moveSelection(playerAdapter, layoutManager, -1);
                }

                // Leaving the first column hands focus to the surrounding menu
                if (playerAdapter.playMode == Constants.FocusArea.MAIN && !VodFragment.searching) {
                    Spark.mHandler.sendEmptyMessage(105);
                    VodFragment.focusState = Constants.FocusArea.MAIN;
                } else if (playerAdapter.playMode == Constants.FocusArea.SIDE) {
                    Spark.mHandler.sendEmptyMessage(106);
                } else if (playerAdapter.playMode == Constants.FocusArea.MAIN && VodFragment.searching) {
                    Spark.mHandler.sendEmptyMessage(107);
                    VodFragment.focusState = Constants.FocusArea.MAIN;
                }
                playerAdapter.pendingIndex = -100;
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                if (playerAdapter.playMode == Constants.FocusArea.SIDE && playerAdapter.selectedIndex <= playerAdapter.pageSize) {
                    return true;
                }

                return BaseListAdapter.moveSelection(playerAdapter, layoutManager, -playerAdapter.pageSize);
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                return BaseListAdapter.moveSelection(playerAdapter, layoutManager, playerAdapter.pageSize);
            }
        }
        return false;
    }
}
