package app.ui.adapter;

import android.view.View;

public class GroupL1ClickListener implements View.OnClickListener {
    public final GroupL1Adapter adapter;

    public GroupL1ClickListener(GroupL1Adapter a) {
        this.adapter = a;
    }

    @Override
    public void onClick(View v) {
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.pendingPosition = adapter.recyclerView.getChildAdapterPosition(v);
        adapter.selectedPosition = adapter.recyclerView.getChildAdapterPosition(v);
        adapter.notifyItemChanged(adapter.selectedPosition);
    }
}
