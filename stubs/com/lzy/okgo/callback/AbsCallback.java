// Stand-in for OkGo 3's AbsCallback (com.lzy.okgo, served by no registry): converts the body on a background
// thread; the on* methods run on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * It lacks OkGo's onStart, onFinish and progress callbacks.
 */
public abstract class AbsCallback<T> {
    public abstract void onSuccess(Response<T> response);

    /** Called for a cached response, which NO_CACHE requests never have. */
    public void onCacheSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
    }

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
