package app.live.menu;

import android.text.Editable;
import android.text.TextWatcher;

import app.player.XorCipher;
import app.log.AppLog;

public class SearchWatcher implements TextWatcher {
    public final VodFragment adapter;

    public SearchWatcher(VodFragment transform){
        adapter=transform;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AppLog.begin("JzI0DgE=").append(XorCipher.decrypt("FgQDEwZRJhcZDVhmBklFcA5QW1EBVQg=")).append(s.toString()).toString();
        if (VodFragment.getChannelAdapter(adapter)!=null){
            VodFragment.getChannelAdapter(adapter).getFilter().filter(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {


    }
}
