package app.player;

import android.view.View;

import app.log.AppLog;

import com.maxv8.xtreme.R;

import org.welbenix.android.Spark;

/**
 * Listener for the Apps tab focus change.
 *
 * <p>
 * When the tab gains focus, its background is switched to the "on" image
 * and the view pager moves to {@link Constants#appsPage}. When it loses
 * focus, the background is switched back to the "off" image.
 * </p>
 */
public class FocusAppsListener implements View.OnFocusChangeListener {

    /** Reference to the host Spark activity. */
    public final Spark activity;

    /**
     * Constructs a new listener for the apps tab button.
     *
     * @param activity The Spark activity instance.
     */
    public FocusAppsListener(Spark activity) {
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
              .append(XorCipher.decrypt("Cg8kDgZMECBRA1hVBgsRUhZBRmQFVVtad0ZNEF1aThINABEnCloWEBk="))
              .append(hasFocus)
              .toString();

        if (hasFocus) {
            activity.appsRadio.setBackgroundResource(R.mipmap.apps_on_bg);
            activity.mainViewPager.setCurrentItem(Constants.appsPage);
        } else {
            activity.appsRadio.setBackgroundResource(R.mipmap.apps_off_bg);
        }
    }
}
