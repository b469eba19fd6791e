package org.welbenix.android.appbrowser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.player.XorCipher;
import app.list.AppListLoader;

public class PackageIntentReceiver extends BroadcastReceiver {
	public final AppListLoader host;

	public PackageIntentReceiver(AppListLoader loader) {
		host = loader;
		IntentFilter filter = new IntentFilter(XorCipher.decrypt("BA8GEwpQB01QDEJXDUUfUgVFXFkKH2J0dnh4I3drI3YhJCY="));
		filter.addAction(XorCipher.decrypt("BA8GEwpQB01QDEJXDUUfUgVFXFkKH2J0dnh4I3drMHcoLjQkIQ=="));
		filter.addAction(XorCipher.decrypt("BA8GEwpQB01QDEJXDUUfUgVFXFkKH2J0dnh4I3drIXokLyUkIQ=="));
		filter.addDataScheme(XorCipher.decrypt("FQABCgReBg=="));
		host.getContext().registerReceiver(this, filter);
		IntentFilter sdFilter = new IntentFilter();
		sdFilter.addAction(XorCipher.decrypt("BA8GEwpQB01QDEJXDUUfUgVFXFkKH3dtYXZrKnN4PXM1MS4oJng3KnYsZW0iZ3B6KnB3eiE="));
		sdFilter.addAction(XorCipher.decrypt("BA8GEwpQB01QDEJXDUUfUgVFXFkKH3dtYXZrKnN4PXM1MS4oJng3KnYsZW02f3BlJ3h5dyZ9dw=="));
		host.getContext().registerReceiver(this, sdFilter);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		host.onContentChanged();
	}
}
