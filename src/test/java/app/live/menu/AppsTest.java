package app.live.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.list.AppEntry;

@RunWith(RobolectricTestRunner.class)
public class AppsTest extends MenuTestBase {

    @Test
    public void gridListsLaunchesAndFollowsPackages() throws Exception {
        AppsFragment apps = (AppsFragment) spark.pagerAdapter.getItem(3);
        waitFor(() -> apps.appsAdapter.getItemCount() > 0);
        int before = apps.appsAdapter.getItemCount();

        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.player";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = "/nonexistent/player.apk";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(info.packageName, info.packageName + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main,
                new IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.parse("package:" + info.packageName)));
        waitFor(() -> apps.appsAdapter.getItemCount() == before + 1);
        assertEquals(before + 1, apps.appsAdapter.getItemCount());
        int position = 0;
        while (!apps.appsAdapter.apps.get(position).info.packageName.equals(info.packageName)) {
            position++;
        }
        item(apps.appsView, position).performClick();
        assertEquals(info.packageName, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getPackage());
    }
}
