package app.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

public class FragmentListAdapter extends a.k.a.w {

    public List<Fragment> fragments;

    public FragmentListAdapter(a.k.a.k fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment c(int position) {
        return fragments.get(position);
    }

    @Override
    public int a() {
        return fragments.size();
    }


    @Override
    public void b(ViewGroup container, int position, Object object) {
        Fragment currentFragment = (Fragment) object;
        super.b(container, position, object);
    }


}
