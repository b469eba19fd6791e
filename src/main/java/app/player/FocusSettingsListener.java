package app.player;

import android.view.View;

import app.log.AppLog;

import com.maxv8.xtreme.R;

import org.welbenix.android.Spark;

/**
 * Listener for the Settings tab focus change.
 *
 * <p>
 * When the tab gains focus, its background is switched to the "on" image
 * and the view pager moves to {@link Constants#settingsPage}. When it loses
 * focus, the background is switched back to the "off" image.
 * </p>
 */
public class FocusSettingsListener implements View.OnFocusChangeListener {

    /** Reference to the host Spark activity. */
    public final Spark activity;

    /**
     * Constructs a new listener for the settings tab button.
     *
     * @param activity The Spark activity instance.
     */
    public FocusSettingsListener(Spark activity) {
        this.activity = activity;
    }

    /**
     * Called when the focus state of the view changes.
     *
     * @param v       The view that changed focus.
     * @param hasFocus True if the view has gained focus, false otherwise.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AppLog.start("JzIvAAxX")
              .append(XorCipher.decrypt("Cg8kDgZMECBRA1hVBgsRQANFQV8KVmBUUVpWJkdAFl0LTUIJBEolDFoXRRI="))
              .append(hasFocus)
              .toString();

        if (hasFocus) {
            activity.settingRadio.setBackgroundResource(R.mipmap.setting_on_bg);
            activity.mainViewPager.setCurrentItem(Constants.settingsPage);
        } else {
            activity.settingRadio.setBackgroundResource(R.mipmap.setting_off_bg);
        }
    }
}
