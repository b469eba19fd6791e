package app.live.menu;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.request.GetRequest;
import com.maxv8.xtreme.R;

import app.player.AppConfig;
import app.player.AppInfo;
import app.player.XorCipher;
import app.dialog.NormalDialog.NormalDialogBuilder;
import app.dialog.PasswordDialog;
import app.dialog.PasswordDialog.PasswordDialogBuilder;
import app.dialog.PasswordConfirmListener;
import app.dialog.DialogDismissListener;
import app.livetv.ChannelManager;
import app.livetv.ChannelManager2;
import app.livetv.HistoryCache;
import app.livetv.UpdateChecker;
import app.util.AppUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.util.ArrayList;

import org.welbenix.android.Spark;

public class SettingsFragment extends LifecycleFragment implements
		View.OnKeyListener, View.OnClickListener, View.OnFocusChangeListener {

	public RelativeLayout autoStartBg, serverBg, mediaTypeBg, vodConnTypeBg,
			playerBg, clearDataBg, changeLockBg, updateBg, aboutUsBg;
	public TextView autoStartText, updateText, serverText, playerText, mediaTypeText, vodConnTypeText;
	public static final String TAG = XorCipher.decrypt("JzIxBBFNCg1e");

	public ArrayList<String> autoStartOptions, connTypeOptions, playerOptions, serverOptions, mediaTypeOptions;
	public int playerIndex = 0;
	public int mediaTypeIndex = 0;
	public int connTypeIndex = 0;
	public int serverIndex = 0;
	public ImageView autoStartLeft, autoStartRight, serverLeft, serverRight, vodConnTypeLeft, vodConnTypeRight, playerLeft,
			playerRight;

	public View rootView;

	 public UpdateChecker connector;
	 public RelativeLayout focusedRow;
	 public boolean autoStartEnabled=false;

	public static void startDownload(SettingsFragment fragment, String url, NormalDialogBuilder dialogBuilder, DialogInterface dialog) {
		fragment.downloadFile(url, dialogBuilder, dialog);
	}

	public void showUpdateDialog()
	{
    String m = new StringBuffer()
    		.append(getResources().getString(R.string.latest_version))
    		.append(XorCipher.decrypt("X0E="))
    		.append(UpdateChecker.updateInfo.release.versionName)
    		.append("\n")
    		.append(UpdateChecker.updateInfo.release.changeLog)
    		.toString();
    
    NormalDialogBuilder dialogBuilder = new NormalDialogBuilder(getContext());
    dialogBuilder.message = m;
    dialogBuilder.setTitle(R.string.update_info);
    String negative = getResources().getString(R.string.update_later);
    String postive = getResources().getString(R.string.update_now);
    if (AppInfo.versionCode > UpdateChecker.updateInfo.incompatibleVersion) {
      OkClickListener okClickListener = new OkClickListener(this);
      dialogBuilder.positiveText = negative;
      dialogBuilder.positiveListener = okClickListener;
    }
    
    ReleaseDownloadClickListener dlDownloadClickListener = new ReleaseDownloadClickListener(this, dialogBuilder);
    dialogBuilder.negativeText = postive;
    dialogBuilder.negativeListener = dlDownloadClickListener;
    dialogBuilder.create().show();
    dialogBuilder.negativeButton.requestFocus();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == playerBg.getId()) {
			playerIndex++;
			playerText.setText(playerOptions.get(playerIndex% playerOptions.size()));
			String logText = XorCipher.decrypt("FgAUBEV7Cg1qFkRXAlwfYDZuZXolaHdnFQ==")+playerIndex% playerOptions.size();
			AppUtils.putIntPref(XorCipher.decrypt("NjE9MSl4OiZr"), playerIndex% playerOptions.size());
			Spark.applyPlayerMode();
		} else if (id == autoStartBg.getId()) {
			autoStartEnabled=!autoStartEnabled;
			String logText = XorCipher.decrypt("FgAUBEV7Cg1qFkRXAlwfYDZufGU7cGdhemxqMHNmNhI=")+autoStartEnabled;
			autoStartText.setText(autoStartOptions.get(autoStartEnabled?0:1));
			AppUtils.putBooleanPref(XorCipher.decrypt("NjE9KDZmIjZtLWlhN3BjZw=="), autoStartEnabled);
		}  else if (id == mediaTypeBg.getId()) {
			mediaTypeIndex++;
			mediaTypeIndex=mediaTypeIndex% mediaTypeOptions.size();
			mediaTypeText.setText(mediaTypeOptions.get(mediaTypeIndex));
			String logText = XorCipher.decrypt("FgAUBEV7Cg1qFkRXAlwfYDZueHMgeHNqYWppIRI=")+mediaTypeIndex;
			AppUtils.putIntPref(XorCipher.decrypt("My4mPih8Jyp4PWJrM3Q="), mediaTypeIndex);
		} else if (id == serverBg.getId()) {
			serverIndex++;
			serverIndex=serverIndex% serverOptions.size();
			serverText.setText(serverOptions.get(serverIndex));
			String logText = XorCipher.decrypt("FgAUBEV7Cg1qFkRXAlwfYDZuZnM2Z3dnFQ==") + serverIndex;
			AppUtils.putIntPref(XorCipher.decrypt("NiQwNyBr"), serverIndex);
		} else if (id == clearDataBg.getId()) {
			CacheManager.getInstance().clear();
			HistoryCache.resetHistory();
			Spark.cache.clear();
			ChannelManager.buildGroups();
			XorCipher.decrypt("FgQMBSlWAgd+EFlHE3RHVghF");
			LiveMenuFragment.handler.sendMessage(LiveMenuFragment.handler
					.obtainMessage(1));
			ChannelManager2.buildGroups();
			XorCipher.decrypt("FgQMBSlWAgd+EFlHE3RHVghF");
			VodFragment.handler.sendMessage(VodFragment.handler
					.obtainMessage(1));
			Spark.showToast(R.string.done);

		} else if (id == updateBg.getId()) {
			Spark.CHECK_UPDATE = true;
		    connector = new UpdateChecker();
		    connector.checkUpdate();
		} else if (id == changeLockBg.getId()) {
			PasswordDialogBuilder builder = new PasswordDialogBuilder(getContext());
		    CloseClickListener closeListener = new CloseClickListener(this);
		    builder.positiveListener = closeListener;
		    LayoutInflater inflater = (LayoutInflater)builder.context.getSystemService(XorCipher.decrypt("CQAbDhBNPApXBFpTF1RD"));
		    final PasswordDialog dialog = new PasswordDialog(builder.context, R.style.Dialog);
		    View layout = inflater.inflate(R.layout.dialog_new_pwd_layout, null);
		    AutoUtils.auto(layout, 3, 3);

		    dialog.addContentView(layout, new ViewGroup.LayoutParams(-1, -2));
		    builder.passwordInput = ((EditText)layout.findViewById(R.id.old_password));
		    builder.confirmInput = ((EditText)layout.findViewById(R.id.new_password));
		    final TextView error = (TextView)layout.findViewById(R.id.error);
		    builder.positiveButton = ((Button)layout.findViewById(R.id.positiveButton));
		    if (builder.positiveListener != null) {
		      builder.positiveButton.setOnClickListener(new PasswordConfirmListener(builder, error, dialog));
		    }          
		    builder.negativeButton = ((Button)layout.findViewById(R.id.negativeButton));
		    
		    DialogDismissListener dismissListener = new DialogDismissListener(builder, dialog); 
		     
		    builder.negativeButton.setOnClickListener(dismissListener);            
	
		    dialog.setContentView(layout);
		       
		    builder.passwordInput.requestFocus();      
		    dialog.getWindow().setSoftInputMode(4);        
		    dialog.show();
		    
		} else if (id == aboutUsBg.getId()) {
			NormalDialogBuilder builder = new NormalDialogBuilder(getContext());
		    builder.setTitle(R.string.about_us);            
		    builder.message = (String)builder.context.getText(R.string.about_us_text);
		    builder.iconResId = R.mipmap.info_l;
		    String closeText = getContext().getResources().getString(R.string.close);
		    DismissClickListener dismissClickListener = new DismissClickListener(this);
		    builder.negativeText = closeText;
		    builder.negativeListener = dismissClickListener;
		    builder.create().show();
		    builder.negativeButton.requestFocus();
		    
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		int id = v.getId();
		String logText = XorCipher.decrypt("Cg8kDgZMECBRA1hVBgsRWwdCc1kHREEV") +hasFocus +XorCipher.decrypt("RQgGWw==")+id;
		if (id == playerBg.getId()) {
			if (hasFocus) {
				playerLeft.setVisibility(View.VISIBLE);
				playerRight.setVisibility(View.VISIBLE);
			} else {
				playerLeft.setVisibility(View.INVISIBLE);
				playerRight.setVisibility(View.INVISIBLE);
			}
		} else if (id == autoStartBg.getId()) {
			if (hasFocus) {
				autoStartLeft.setVisibility(View.VISIBLE);
				autoStartRight.setVisibility(View.VISIBLE);
			} else {
				autoStartLeft.setVisibility(View.INVISIBLE);
				autoStartRight.setVisibility(View.INVISIBLE);
			}
		}else if (id == vodConnTypeBg.getId()) {
			if (hasFocus) {
				vodConnTypeLeft.setVisibility(View.VISIBLE);
				vodConnTypeRight.setVisibility(View.VISIBLE);
			} else {
				vodConnTypeLeft.setVisibility(View.INVISIBLE);
				vodConnTypeRight.setVisibility(View.INVISIBLE);
			}
		} else if (id == serverBg.getId()) {
			String serverLogText = XorCipher.decrypt("Cg8kDgZMECBRA1hVBhFCVhRHUEQoUEtaQEcZXhJcA0EjDgEUFhk=")+hasFocus+XorCipher.decrypt("RQgGWw==")+id;
			if (hasFocus) {
				serverLeft.setVisibility(View.VISIBLE);
				serverRight.setVisibility(View.VISIBLE);
			} else {
				serverLeft.setVisibility(View.INVISIBLE);
				serverRight.setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (event.getRepeatCount() == 0) {
			event.getAction();
		}
		int id = v.getId();
		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			((Spark) getActivity()).settingRadio.requestFocus();
            return true;
		}  else if (id == focusedRow.getId() && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
			return true;
		}else if (id == updateBg.getId() && keyCode == KeyEvent.KEYCODE_DPAD_DOWN)
		{
			return true;
		}
		else if (keyCode==KeyEvent.KEYCODE_DPAD_LEFT || keyCode==KeyEvent.KEYCODE_DPAD_RIGHT)
		{
			String logText = XorCipher.decrypt("Cg8pBBwDQwhcG3VdB1QR")+keyCode+XorCipher.decrypt("RRMHFRBLDUNNEENX");
			return true;
		}
		return super.onKey(v, keyCode, event);
	}

	public static void startInstall(SettingsFragment fragment, File file) {
		fragment.installApk(file);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_setting, null);

		/*auto Start*/		
		autoStartOptions = new ArrayList<String>();
		autoStartOptions.add(getString(R.string.auto_start_on));
		autoStartOptions.add(getString(R.string.auto_start_off));
		
		autoStartBg = (RelativeLayout) rootView.findViewById(R.id.auto_start_bg);
		autoStartText = (TextView) rootView.findViewById(R.id.poweron_text);
		autoStartLeft = (ImageView) rootView.findViewById(R.id.poweron_left);
		autoStartRight= (ImageView) rootView.findViewById(R.id.poweron_right);
		autoStartBg.setOnClickListener(this);
		autoStartBg.setOnKeyListener(this);
		autoStartBg.setOnFocusChangeListener(this);
		
		autoStartEnabled = AppUtils.getBooleanPref(XorCipher.decrypt("NjE9KDZmIjZtLWlhN3BjZw=="),AppConfig.enableAds.booleanValue());
		String autoStartLog = XorCipher.decrypt("DBIjFBFWMBdYEEII")+autoStartEnabled;
		if(autoStartEnabled)
			autoStartText.setText(R.string.auto_start_on);
		else 
			autoStartText.setText(R.string.auto_start_off);
		
		serverOptions = new ArrayList<String>();
		serverOptions.add(getString(R.string.server_main));
		serverOptions.add(getString(R.string.server_bk)+XorCipher.decrypt("RVA="));
		serverOptions.add(getString(R.string.server_bk)+XorCipher.decrypt("RVM="));

		serverBg = (RelativeLayout) rootView.findViewById(R.id.server_bg);
		serverText = (TextView) rootView.findViewById(R.id.server_text);
		serverLeft = (ImageView) rootView.findViewById(R.id.server_left);
		serverRight = (ImageView) rootView.findViewById(R.id.server_right);
		serverBg.setOnClickListener(this);
		serverBg.setOnKeyListener(this);
		serverBg.setOnFocusChangeListener(this);
		serverIndex = AppUtils.getIntPref(XorCipher.decrypt("NiQwNyBr"), 0);
		String serverLog = XorCipher.decrypt("FgQQFwBLKg1dB04I")+serverIndex;
		serverText.setText(serverOptions.get(serverIndex));
		if(!AppConfig.enableOverlay)
			serverBg.setVisibility(View.GONE);

		mediaTypeOptions = new ArrayList<String>();
		mediaTypeOptions.add(XorCipher.decrypt("KFI3WQ=="));
		mediaTypeOptions.add(XorCipher.decrypt("MTI="));

		mediaTypeBg = (RelativeLayout) rootView.findViewById(R.id.media_type_bg);
		mediaTypeText = (TextView) rootView.findViewById(R.id.media_type_text);
		ImageView mediaTypeLeft = (ImageView) rootView.findViewById(R.id.media_type_left);
		ImageView mediaTypeRight = (ImageView) rootView.findViewById(R.id.media_type_right);
		mediaTypeBg.setOnClickListener(this);
		mediaTypeBg.setOnKeyListener(this);
		mediaTypeBg.setOnFocusChangeListener(this);
		mediaTypeIndex = AppUtils.getIntPref(XorCipher.decrypt("My4mPih8Jyp4PWJrM3Q="), 0);
		String mediaTypeLog = XorCipher.decrypt("CAQGCARtGhNcK1hWBkkL")+mediaTypeIndex;
		mediaTypeText.setText(mediaTypeOptions.get(mediaTypeIndex));
		mediaTypeBg.setVisibility(View.GONE);

		connTypeOptions = new ArrayList<String>();
		connTypeOptions.add(getString(R.string.vod_conn_type_auto));
		connTypeOptions.add(getString(R.string.vod_conn_type_tcp));
		connTypeOptions.add(getString(R.string.vod_conn_type_udp));

		vodConnTypeBg = (RelativeLayout) rootView.findViewById(R.id.vod_conn_type_bg);
		vodConnTypeText = (TextView) rootView.findViewById(R.id.vod_conn_type_text);
		vodConnTypeLeft = (ImageView) rootView.findViewById(R.id.vod_conn_type_left);
		vodConnTypeRight = (ImageView) rootView.findViewById(R.id.vod_conn_type_right);
		vodConnTypeBg.setOnClickListener(this);
		vodConnTypeBg.setOnKeyListener(this);
		vodConnTypeBg.setOnFocusChangeListener(this);
		connTypeIndex = AppUtils.getIntPref(XorCipher.decrypt("My4mPiZ2LS1mNm9iJg=="), 0);
		String connTypeLog = XorCipher.decrypt("Ew4GIgpXDTdAElN7DVVUS1w=")+connTypeIndex;
		vodConnTypeText.setText(connTypeOptions.get(connTypeIndex));
		vodConnTypeBg.setVisibility(View.GONE);

		playerOptions = new ArrayList<String>();
		playerOptions.add(getString(R.string.player_system));
		playerOptions.add(getString(R.string.player_exo));

		playerBg = (RelativeLayout) rootView.findViewById(R.id.player_bg);
		playerText = (TextView) rootView.findViewById(R.id.player_text);
		playerLeft = (ImageView) rootView.findViewById(R.id.player_left);
		playerRight = (ImageView) rootView.findViewById(R.id.player_right);
		playerBg.setOnClickListener(this);
		playerBg.setOnKeyListener(this);
		playerBg.setOnFocusChangeListener(this);
		playerIndex = AppUtils.getIntPref(XorCipher.decrypt("NjE9MSl4OiZr"), AppConfig.level);
		String playerLog = XorCipher.decrypt("FQ0DGABLKg1dB04I")+playerIndex;
		playerText.setText(playerOptions.get(playerIndex));

		changeLockBg = (RelativeLayout) rootView.findViewById(R.id.change_lock);
		changeLockBg.setOnKeyListener(this);
		changeLockBg.setOnClickListener(this);
		changeLockBg.setOnFocusChangeListener(this);
		if(AppConfig.localeTag=="")
			changeLockBg.setVisibility(View.GONE);

		clearDataBg = (RelativeLayout) rootView.findViewById(R.id.clear_data_bg);
		clearDataBg.setOnKeyListener(this);
		clearDataBg.setOnClickListener(this);
		clearDataBg.setOnFocusChangeListener(this);

		updateBg = (RelativeLayout) rootView.findViewById(R.id.update_bg);
		updateText = (TextView) rootView.findViewById(R.id.update_text);
		String temp = getContext().getResources().getString(R.string.current_version);
		StringBuilder version = new StringBuilder();
		version.append(temp).append(XorCipher.decrypt("Xw==")).append(AppInfo.versionName);
		updateText.setText(version.toString());
		updateBg.setOnKeyListener(this);
		updateBg.setOnClickListener(this);
		updateBg.setOnFocusChangeListener(this);
		
		aboutUsBg = (RelativeLayout) rootView.findViewById(R.id.aboutus_bg);
		aboutUsBg.setOnKeyListener(this);
		aboutUsBg.setOnClickListener(this);
		aboutUsBg.setOnFocusChangeListener(this);
		aboutUsBg.setVisibility(View.GONE);

		focusedRow=autoStartBg;

		if(!AppConfig.enableRetryPolicy)
			vodConnTypeBg.setVisibility(View.GONE);
		if(AppConfig.enableCompress)
			aboutUsBg.setVisibility(View.VISIBLE);
		
		return rootView;
	}
	
	public final void downloadFile(String url, final NormalDialogBuilder dialogBuilder, final DialogInterface dialog) {
		String folder = Environment.getExternalStorageDirectory().getAbsolutePath();
		String file = url.substring(url.lastIndexOf(XorCipher.decrypt("Sg==")) + 1);
		((GetRequest<File>) new GetRequest<File>(url).cacheMode(CacheMode.NO_CACHE))
		.execute(new UpdateDownloadCallback(this, folder, file, dialog, dialogBuilder));
	}

	public final void installApk(File file) {
	  Uri uri = Uri.fromFile(file);
	  
	  if (Build.VERSION.SDK_INT >= 24) {
	    Context context = getActivity();
	    String authority = context.getApplicationContext().getPackageName() + ".provider";
	    uri = FileProvider.getUriForFile(context, authority, file);
	  }

	  Intent intent = new Intent(XorCipher.decrypt("BA8GEwpQB01QDEJXDUUfUgVFXFkKH2R8cGQ="), uri);
	  intent.putExtra(XorCipher.decrypt("BA8GEwpQB01QDEJXDUUfVh5FR1dKf31hamZ3L3x7NXw6Mi00N3om"), true);
	  intent.setDataAndType(uri, XorCipher.decrypt("BBESDQxaAhdQDVgdFV9VHQdfUUQLWFYbRVJaD1NTBx8EEwEJDE8G"));
	  intent.setFlags(268435456);
	  intent.addFlags(1);
	  getActivity().startActivity(intent);
	}
}
