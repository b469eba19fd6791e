package app.ui.adapter;

import android.view.View;

import app.player.XorCipher;

public class ItemClickListener implements View.OnClickListener {

    public final BaseKeyNavAdapter owner;

    public ItemClickListener(BaseKeyNavAdapter owner) {
        this.owner = owner;
    }


    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {

        XorCipher.decrypt("WFxfXFgEXl4EXwsAUQMRXAhyWV8HWg==");

        if ( BaseKeyNavAdapter.recyclerViewOf(owner).findViewHolderForAdapterPosition(BaseKeyNavAdapter.selectedIndexOf(owner)) != null && BaseKeyNavAdapter.recyclerViewOf(owner).findViewHolderForAdapterPosition(BaseKeyNavAdapter.selectedIndexOf(owner)).itemView != null ){
                BaseKeyNavAdapter.recyclerViewOf(owner).findViewHolderForAdapterPosition(BaseKeyNavAdapter.selectedIndexOf(owner)).itemView.performClick();
        }
    }
}
