package app.ui.adapter;

import android.view.View;

public class RecyclerFocusListener  implements View.OnFocusChangeListener {

    public final BaseRecyclerAdapter adapter;

    public RecyclerFocusListener(BaseRecyclerAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        if (focus) {
            adapter.pendingPosition = 0;
        }
        adapter.notifyItemChanged(adapter.selectedPosition);
    }
}
