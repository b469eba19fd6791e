package app.user.login;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lzy.okgo.db.CacheManager;
import com.maxv8.xtreme.R;

import app.live.menu.LifecycleFragment;
import app.live.menu.UserFragment;
import app.livetv.AuthManager;
import app.livetv.ChannelManager;
import app.player.AppConfig;
import app.player.Constants;
import app.player.XorCipher;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.welbenix.android.Spark;

public class LoginSuccessFragment extends LifecycleFragment implements View.OnKeyListener, View.OnClickListener {
    public Button logoutButton;
    public TextView serviceNameView;
    public TextView resellerView;
    public TextView usernameView;
    public TextView userStatusView;
    public TextView expireTimeView;
    public TextView expireNoticeView;
    public TextView phoneView;
    public TextView websiteView;
    public RelativeLayout servicePeriodPanel;

    public boolean resumed = false;

    @Override
    public void onStart() {
        super.onStart();
        resumed = true;
        final String TAG = XorCipher.decrypt("CQ4FCAtrEA9N");
        XorCipher.decrypt("Cg8wBBZMDgY=");
        refreshServiceInfo();
    }

    public void refreshServiceInfo() {
        final String TAG = XorCipher.decrypt("KQ4FCAtrEA9N");
        final String TRACE_TAG = XorCipher.decrypt("FgkNFjBKBhFwDFBdTR8f");
        if (!resumed) {
            XorCipher.decrypt("KQ4FCAtrEA9N");
            XorCipher.decrypt("DA8LFQBdQwVYDkVXQ0NURxNDWw==");
            return;
        }
        if (AuthManager.authInfo != null && AuthManager.authInfo.service != null) {
            serviceNameView.setText(AuthManager.authInfo.service.name);
            resellerView.setText(AuthManager.authInfo.service.reseller);
            userStatusView.setTextColor(ContextCompat.getColor(getContext(), R.color.user_center_txt_color));

            if (AuthManager.authInfo.user != null) {
                if (AuthManager.authInfo.user.user_name != null) {
                    usernameView.setText(AuthManager.authInfo.user.user_name.replace(AppConfig.deviceId, ""));
                }
                usernameView.setSelected(true);

                String userStatusText = getResources().getString(R.string.user_status_enabled);
                if (AuthManager.authInfo.user.user_status == -1)
                    userStatusText = getResources().getString(R.string.user_status_registered);
                else if (AuthManager.authInfo.user.user_status == 0) {
                    userStatusText = getResources().getString(R.string.user_status_disabled);
                    userStatusView.setTextColor(Color.RED);
                }
                userStatusView.setText(userStatusText);

                if (AuthManager.authInfo.user.EndTime > 0) {
                    SimpleDateFormat endSdf = new SimpleDateFormat("EEE, d MMM HH:mm", Locale.getDefault());
                    expireTimeView.setText(endSdf.format(AuthManager.authInfo.user.EndTime));
                    long w = (AuthManager.authInfo.user.EndTime - (System.currentTimeMillis() + AppUtils.lastTimestamp)) / 3600 / 1000;
                    int d = (int) (w / 24);
                    int h = (int) (w % 24);
                    if (d < 0)
                        d = 0;
                    if (h < 0)
                        h = 0;
                    if (d == 0)
                        expireNoticeView.setText(String.format(getString(R.string.service_expire_info_hours), h));
                    else
                        expireNoticeView.setText(String.format(getString(R.string.service_expire_info), d));
                } else
                    expireTimeView.setText(getResources().getString(R.string.nolimit));
            }

            if (AuthManager.authInfo.service.type == 1)
                expireNoticeView.setText(getResources().getString(R.string.demo_service));

            phoneView.setText(AuthManager.authInfo.service.telephone);
            websiteView.setText(AuthManager.authInfo.service.website);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.userviewpager_loginsuccess, null);
        logoutButton = view.findViewById(R.id.logout);
        logoutButton.setOnClickListener(this);
        logoutButton.setOnKeyListener(this);

        serviceNameView = view.findViewById(R.id.service_name);
        resellerView = view.findViewById(R.id.reseller);
        usernameView = view.findViewById(R.id.username);
        userStatusView = view.findViewById(R.id.user_status);
        expireTimeView = view.findViewById(R.id.expire_time);
        expireNoticeView = view.findViewById(R.id.expire_notice);
        phoneView = view.findViewById(R.id.phone);
        websiteView = view.findViewById(R.id.website);
        servicePeriodPanel = view.findViewById(R.id.servie_period_panel);

        if (!AppConfig.enableKeepAlive)
            servicePeriodPanel.setVisibility(View.GONE);
        if (!AppConfig.enableCache) {

            serviceNameView.setFocusable(true);
            serviceNameView.setOnKeyListener(this);
        }

        return view;
    }

    public void updateLogoutVisibility(boolean visible) {
        // The logout button's visibility is left unchanged in both cases.
        if (AppConfig.enableCache && logoutButton != null && logoutButton.getVisibility() != View.VISIBLE && visible) {
        } else if (AppConfig.enableCache && logoutButton != null && logoutButton.getVisibility() == View.VISIBLE && !visible) {
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.logout) {
            CacheManager.getInstance().clear();

            Spark.tvCore.reset();

            ChannelManager.groups = null;
            AuthManager.authInfo = null;
            AppUtils.removePref(Constants.KEY_LOGIN_MODE);
            AppUtils.removePref(Constants.KEY_LOGIN_RESULT);
            AppUtils.removePref(Constants.KEY_LOGIN_INFO);
            AppUtils.removePref(Constants.KEY_USERNAME);
            AppUtils.removePref(Constants.KEY_PASSWORD);
            AppUtils.clearPrefs();

            Spark spark=(Spark) getActivity();

            Spark.mHandler.sendEmptyMessage(83);

            spark.mainViewPager.setCurrentItem(Constants.PAGE_USER);
            
            UserFragment renderer=(UserFragment) spark.pagerAdapter.currentFragment;

            renderer.registerFragment.updateLogoutVisibility(false);
            renderer.loginPager.setCurrentItem(0);
            renderer.loginFragment.refreshLayout();
            LoginFragment.hx(renderer.loginFragment);

            Spark.mHandler.sendEmptyMessage(9990);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        final int id = v.getId();
        final boolean keyUpOrDown = (event.getRepeatCount() == 0) && (event.getAction() == KeyEvent.ACTION_DOWN);
        if (keyUpOrDown) {
            if ((id == R.id.logout) && ((keyCode == KeyEvent.KEYCODE_DPAD_UP) || (keyCode == KeyEvent.KEYCODE_DPAD_DOWN))) {
                logoutButton.requestFocus();
                logoutButton.setSelected(true);
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                Spark spark=(Spark) getActivity();
                spark.userRadio.requestFocus();
                spark.userRadio.setChecked(true);
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                return true;
            }
        }
        return super.onKey(v, keyCode, event);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
}
