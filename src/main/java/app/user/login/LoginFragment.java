package app.user.login;

import a.a.rp;
import a.a.rp128;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.live.menu.LifecycleFragment;
import app.player.AppConfig;
import app.player.Constants;
import app.player.XorCipher;
import app.util.AppUtils;
import com.maxv8.xtreme.R;
import app.log.AppLog;

import org.welbenix.android.Spark;
import org.welbenix.android.SpkApplication;

public class LoginFragment extends LifecycleFragment implements View.OnClickListener, View.OnKeyListener {

    public static final String TAG = XorCipher.decrypt("KQ4FCAs=");
    public ImageView userIcon;
    public Button deviceIdButton;
    public Button usernameButton;
    public RelativeLayout usernameLayout;
    public EditText usernameInput;
    public EditText passwordInput;
    public Button submitButton;
    public TextView errorView;

    public boolean resumed = false;
    public String username;
    public String password;

    public static RelativeLayout getUsernameLayout(LoginFragment loginUsernameTouchListenr) {
        return loginUsernameTouchListenr.usernameLayout;
    }

    public LoginFragment(){
        Spark renderer =(Spark) getActivity();
    }

    @Override
    public void onResume() {
        XorCipher.decrypt("Cg8wBBZMDgY=");
        super.onResume();
        refreshLayout();
    }

    @Override
    public void onStart() {
        XorCipher.decrypt("Cg8xFQRLFw==");
        super.onStart();
        resumed = true;
    }


    public void showLoginResult() {
        String localizedMsg="";
        int resultCode = AppUtils.getIntPref(Constants.KEY_LOGIN_RESULT, -65535);
        switch (resultCode){
            case -2:
                localizedMsg=getString(R.string.no_input_data_err);
                break;
            case -1:
                localizedMsg=getString(R.string.server_err);
                break;
            case -10:
                localizedMsg=getString(R.string.password_err);
                break;
            case -11:
                localizedMsg=getString(R.string.no_such_accout_err);
                break;
            case -12:
                localizedMsg=getString(R.string.disabled_or_expired_err);
                break;
        }
        if (!localizedMsg.equals("")){
            errorView.setText(localizedMsg);
            errorView.setVisibility(View.VISIBLE);
        }
        hx(this);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    public void refreshLayout() {
        if (!resumed) {
            XorCipher.decrypt("DA8LFQBdQwVYDkVXTxFDVhJER1g=");
            return;
        }


        if (!AppConfig.enableLogging ) {

            userIcon.setVisibility(View.GONE);
            deviceIdButton.setVisibility(View.GONE);
            usernameButton.setVisibility(View.GONE);
            usernameLayout.setVisibility(View.VISIBLE);
            XorCipher.decrypt("EBIHEwtYDgZ8FhZUDFJEQEYA");
            usernameInput.requestFocusFromTouch();
            usernameInput.requestFocus();
        } else  {

            if ((usernameLayout.getVisibility() == View.VISIBLE)) {
                userIcon.setVisibility(View.GONE);
                deviceIdButton.setVisibility(View.GONE);
                usernameButton.setVisibility(View.GONE);
                usernameInput.requestFocusFromTouch();
                usernameInput.requestFocus();
            } else {
                userIcon.setVisibility(View.VISIBLE);
                deviceIdButton.setVisibility(View.VISIBLE);
                usernameButton.setVisibility(View.VISIBLE);
                userIcon.setVisibility(View.VISIBLE);

                deviceIdButton.requestFocusFromTouch();
                deviceIdButton.requestFocus();
            }
            XorCipher.decrypt("EBIHEwtYDgZ8FhZUDFJEQEYA");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.userviewpager_login, null);
        userIcon = view.findViewById(R.id.userlogin_icon);
        deviceIdButton = view.findViewById(R.id.deviceId_login_btn);
        usernameButton = view.findViewById(R.id.username_login_btn);
        usernameLayout = view.findViewById(R.id.username_login_layout);

        RelativeLayout usernameForm = view.findViewById(R.id.username_login_form);

        usernameInput = view.findViewById(R.id.et_username);
        usernameInput.setFocusableInTouchMode(true);
        passwordInput = view.findViewById(R.id.old_password);
        submitButton = view.findViewById(R.id.username_login_submit_btn);

        hv(this);

        errorView = view.findViewById(R.id.login_error);
        errorView.setVisibility(View.INVISIBLE);

        deviceIdButton.setOnClickListener(this);
        usernameButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        deviceIdButton.setOnKeyListener(this);
        usernameButton.setOnKeyListener(this);
        submitButton.setOnKeyListener(this);
        usernameInput.setOnKeyListener(this);
        passwordInput.setOnKeyListener(this);

        usernameButton.setOnTouchListener(new LoginTouchListener(this));

        String username = AppUtils.getStringPref(Constants.KEY_USERNAME, "");

        username = username.replace(AppConfig.deviceId, "");
        usernameInput.setText(username);


        usernameInput.setSelection(usernameInput.getText().length());

        refreshLayout();
        return view;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == deviceIdButton.getId()) {

            Spark.mHandler.sendEmptyMessage(9);
        } else if (id == submitButton.getId()) {
            if (3 >= usernameInput.getText().length()) {
                if (usernameInput.getText().toString().trim().equals("")) {
                    hx(this);
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setText(tp());
                    return;
                }
                hx(this);
                return;
            }
            if (3 >= passwordInput.getText().length()) {
                if (passwordInput.getText().toString().trim().equals("")) {
                    hx(this);
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setText(tp());
                    return;
                }
                hx(this);
                return;
            }

            submitButton.setText(tx());
            submitButton.setEnabled(false);

            errorView.setVisibility(View.INVISIBLE);

            username = usernameInput.getText().toString().trim();
            password = passwordInput.getText().toString().trim();

            if (TextUtils.isEmpty(username))
                Spark.showToast(R.string.username_cannot_blank);
            else if (username.length() < 4)
                Spark.showToast(String.format(getString(R.string.username_too_short), 4), Toast.LENGTH_SHORT);
            else if (TextUtils.isEmpty(password))
                Spark.showToast(R.string.password_cannot_blank);
            else if (password.length() < 4)
                Spark.showToast(String.format(getString(R.string.password_too_short), 4), Toast.LENGTH_SHORT);
            else {
                if (username.indexOf(XorCipher.decrypt("JQ==")) == -1) {
                    username += AppConfig.deviceId;
                }
                StringBuilder builder = new StringBuilder();
                builder.append(XorCipher.decrypt("EBIHEwtYDgZ1DVFbDQsR"));
                AppLog.append(builder, username, "RREDEhZODBFdWBY=");
                builder.append(password).toString();
                AppUtils.putIntPref(Constants.KEY_LOGIN_MODE, 1);
                AppUtils.putStringPref(Constants.KEY_USERNAME, username);
                AppUtils.putStringPref(Constants.KEY_PASSWORD, password);
                Spark.mHandler.sendEmptyMessage(13);
            }
        } else if (id == usernameButton.getId()) {
            usernameLayout.setVisibility(View.VISIBLE);
            refreshLayout();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        final int id = v.getId();
        final boolean keyUpOrDown = (event.getRepeatCount() == 0) && (event.getAction() == KeyEvent.ACTION_DOWN);
        if (keyUpOrDown) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (usernameLayout.getVisibility() == View.VISIBLE)) {
                usernameLayout.setVisibility(View.GONE);
                refreshLayout();
                return true;
            }

            if ((id == deviceIdButton.getId()) && (keyCode == KeyEvent.KEYCODE_DPAD_UP)) {
                deviceIdButton.requestFocus();
                deviceIdButton.setSelected(true);
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if ((id == usernameInput.getId()) && (usernameInput.getText().length() > 0) && (usernameInput.getSelectionStart() > 0))
                    return false;

                if ((id == passwordInput.getId()) && (passwordInput.getText().length() > 0) && (passwordInput.getSelectionStart() > 0))
                    return false;

                Spark spark=(Spark) getActivity();
                spark.userRadio.requestFocus();
                spark.userRadio.setChecked(true);

                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if ((id == usernameInput.getId()) && (usernameInput.getText().length() > 0) && (usernameInput.getSelectionStart() < usernameInput.getText().length()))
                    return false;

                if ((id == passwordInput.getId()) && (passwordInput.getText().length() > 0) && (passwordInput.getSelectionStart() < passwordInput.getText().length()))
                    return false;

                return true;
            }
        }

        return super.onKey(v, keyCode, event);
    }

    public static void cx(LoginFragment gotoSubmit) {
        gotoSubmit.submitButton.performClick();
    }

    // Disables the submit button when the package name or app label does not match the expected values.
    public static void hv(LoginFragment fragment) {
        String expectedName=rp128.u(rp.rppack());
        AppConfig.np= SpkApplication.instance.getApplicationContext().getPackageName();
        AppConfig.ap=SpkApplication.instance.getApplicationContext().getApplicationInfo().loadLabel(SpkApplication.instance.getApplicationContext().getPackageManager()).toString();

        if (!expectedName.equals(AppConfig.np)){
            fragment.submitButton.setText(th());
            fragment.submitButton.setEnabled(false);
            System.exit(0);

        }
        expectedName=rp128.u(rp.rpname());
        if (!expectedName.equals(AppConfig.ap)){
            fragment.submitButton.setText(th());
            fragment.submitButton.setEnabled(false);
        }
    }

    public static void hx(LoginFragment fragment) {
        fragment.submitButton.setText(tr());
        fragment.submitButton.setEnabled(true);
        hv(fragment);
    }
    public static String th() {
        return "(00) 90000-0000";
    }

    public static String tp() {
        return "Preencha com seus dados!";
    }

    public static String tr(){
        return "CONECTAR";
    }
    public static String tx(){
        return "Aguarde, conectando...";
    }
}
