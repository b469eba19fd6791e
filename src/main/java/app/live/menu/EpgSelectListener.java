package app.live.menu;

import android.view.View;
import android.widget.AdapterView;

import com.maxv8.xtreme.R;

public class EpgSelectListener implements AdapterView.OnItemSelectedListener {

    public final LiveMenuFragment owner;

    public EpgSelectListener(LiveMenuFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View clickedView, int position, long id) {
        if (clickedView != null) {
            owner.epgFocusView = clickedView;
            if (!LiveMenuFragment.getChannelFocusable(owner)) {
                clickedView.setBackgroundResource(R.drawable.epg_focus_bg);
            } else {
                LiveMenuFragment.setChannelFocusable(owner, false);

            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
