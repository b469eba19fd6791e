package app.live.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.maxv8.xtreme.R;

import app.player.Constants;
import app.player.XorCipher;
import app.ui.adapter.FragmentListAdapter;
import app.user.login.LoginFragment;
import app.user.login.LoginSuccessFragment;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.welbenix.android.view.MyViewPager;

public class UserFragment extends LifecycleFragment implements View.OnTouchListener {

	public LoginFragment loginFragment;
	public LoginSuccessFragment registerFragment;
	public MyViewPager loginPager;

	public static final String TAG = XorCipher.decrypt("JzI3EgBLJRFY");

	public FragmentListAdapter pagerAdapter;
	public List<Fragment> fragments;

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_user, null);
		loginPager = (MyViewPager) view.findViewById(R.id.page_login);
		loginFragment = new LoginFragment();
		registerFragment = new LoginSuccessFragment();
		fragments = new ArrayList<Fragment>();
		fragments.add(Constants.pageOrder[0].intValue(), loginFragment);
		fragments.add(Constants.pageOrder[1].intValue(), registerFragment);

		pagerAdapter = new FragmentListAdapter(getChildFragmentManager(),
				fragments);
		loginPager.setAdapter(pagerAdapter);
		loginPager.setOffscreenPageLimit(2);
		String logText = XorCipher.decrypt("Cg8hEwBYFwZvC1NFQ11eVA9fFVULVVcV") + AppUtils.getIntPref(Constants.KEY_LOGIN_RESULT, -65535);
		if(AppUtils.getIntPref(Constants.KEY_LOGIN_RESULT, -65535).intValue() == 0
				|| AppUtils.getIntPref(Constants.KEY_LOGIN_RESULT, -65535).intValue() == -12)
		loginPager.setCurrentItem(Constants.pageOrder[1]);
		else loginPager.setCurrentItem(Constants.pageOrder[0]);

		return view;
	}

	// Consumes every touch event.
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
