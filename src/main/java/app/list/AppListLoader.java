package app.list;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.loader.content.AsyncTaskLoader;

import app.player.XorCipher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.welbenix.android.appbrowser.PackageIntentReceiver;

public class AppListLoader extends AsyncTaskLoader<ArrayList<AppEntry>> {

    public static final Comparator<AppEntry> LABEL_ORDER = new LabelComparator();

    public final PackageManager packageManager;
    // Created when loading starts, cleared when the loader is reset
    public PackageIntentReceiver receiver;
    // We hold a reference to the Loader's data here.
    public ArrayList<AppEntry> apps;

    public AppListLoader(Context context) {
        // Loaders may be used across multiple Activitys (assuming they aren't
        // bound to the LoaderManager), so NEVER hold a reference to the context
        // directly. Doing so will cause you to leak an entire Activity's context.
        // The superclass constructor will store a reference to the Application
        // Context instead, and can be retrieved with a call to getContext().
        super(context);

        // Retrieve the package manager for later use.
        packageManager = context.getPackageManager();
        XorCipher.decrypt("JBESEilWAgdcEA==");
    }

    /**
     * Collects the installed applications, sorted by label.
     */
    @Override
    public ArrayList<AppEntry> loadInBackground() {
        List<ApplicationInfo> infos = packageManager.getInstalledApplications(0);
        ArrayList<AppEntry> entries = new ArrayList<>();
        for (ApplicationInfo info : infos) {
            AppEntry entry = new AppEntry(getContext(), info);
            entry.label = String.valueOf(info.loadLabel(packageManager));
            entries.add(entry);
        }
        Collections.sort(entries, LABEL_ORDER);
        return entries;
    }

    /**
     * Called when there is new data to deliver to the client.  The
     * super class will take care of delivering it; the implementation
     * here just adds a little more logic.
     */
    @Override
    public void deliverResult(ArrayList<AppEntry> apps) {
        this.apps = apps;

        if (isStarted()) {
            // If the Loader is currently started, we can immediately
            // deliver its results.
            super.deliverResult(apps);
        }
    }

    /**
     * Handles a request to start the Loader.
     */
    @Override
    public void onStartLoading() {
        if (apps != null) {
            // If we currently have a result available, deliver it
            // immediately.
            deliverResult(apps);
        }

        // Start watching for changes in the app data.
        if (receiver == null) {
            receiver = new PackageIntentReceiver(this);
        }

        // Has something interesting in the configuration changed since we
        // last built the app list?
        boolean configChange = takeContentChanged();

        if (configChange || apps == null) {
            // If the data has changed since the last time it was loaded
            // or is not currently available, start a load.
            forceLoad();
        }
    }

    /**
     * Handles a request to stop the Loader.
     */
    @Override
    public void onStopLoading() {
        // Attempt to cancel the current load task if possible.
        cancelLoad();
    }

    /**
     * Handles a request to cancel a load.
     */
    @Override
    public void onCanceled(ArrayList<AppEntry> apps) {
        // For a simple list there is nothing to release.
    }

    /**
     * Handles a request to completely reset the Loader.
     */
    @Override
    public void onReset() {
        // Ensure the loader is stopped
        onStopLoading();

        if (apps != null) {
            apps = null;
        }

        // The Loader is being reset, so we should stop monitoring for changes.
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
