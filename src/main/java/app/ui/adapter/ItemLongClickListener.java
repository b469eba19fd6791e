package app.ui.adapter;

import android.view.View;

import app.player.XorCipher;

public class ItemLongClickListener implements View.OnLongClickListener {

    public final BaseKeyNavAdapter owner;

    public ItemLongClickListener(BaseKeyNavAdapter owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View view) {

        if ( BaseKeyNavAdapter.recyclerViewOf(owner).findViewHolderForAdapterPosition(BaseKeyNavAdapter.selectedIndexOf(owner)) != null && BaseKeyNavAdapter.recyclerViewOf(owner).findViewHolderForAdapterPosition(BaseKeyNavAdapter.selectedIndexOf(owner)).itemView != null ){
                BaseKeyNavAdapter.recyclerViewOf(owner).findViewHolderForAdapterPosition(BaseKeyNavAdapter.selectedIndexOf(owner)).itemView.performLongClick();
        }

        XorCipher.decrypt("WFxfXFgEXl4EXwsDUgARXAh9WlgDcl5cVlgD");

        return true;
    }

}
