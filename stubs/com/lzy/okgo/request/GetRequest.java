// Stand-in for OkGo 3's GetRequest (com.lzy.okgo, served by no registry): a GET over OkHttp, run on OkHttp's threads,
// its result handed to the callback on the main thread.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

public class GetRequest<T> {
    private final String url;
    private final HttpHeaders headers = new HttpHeaders();
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
        headers.put(OkGo.getInstance().getCommonHeaders());
    }

    public GetRequest<T> removeHeader(String key) {
        headers.remove(key);
        return this;
    }

    public GetRequest<T> headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** The key names the response in OkGo's cache, which NO_CACHE requests never use. */
    public GetRequest<T> cacheKey(String cacheKey) {
        return this;
    }

    /**
     * The mode is ignored here and nothing is cached, unlike OkGo, which reads and writes its
     * cache according to this mode.
     */
    public GetRequest<T> cacheMode(CacheMode cacheMode) {
        return this;
    }

    public void execute(AbsCallback<T> callback) {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        enqueue(OkGo.getInstance().getOkHttpClient().newCall(builder.build()), callback, 0);
    }

    // Like OkGo: a timed-out call is retried up to the retry count; 404 and 5xx are errors
    private void enqueue(Call call, AbsCallback<T> callback, int retried) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e instanceof SocketTimeoutException && retried < OkGo.getInstance().getRetryCount()) {
                    enqueue(call.clone(), callback, retried + 1);
                } else {
                    deliver(callback, null, false);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    int code = response.code();
                    if (code == 404 || code >= 500) {
                        deliver(callback, null, false);
                    } else {
                        deliver(callback, callback.convertResponse(response), true);
                    }
                } catch (Throwable e) {
                    deliver(callback, null, false);
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Only onSuccess or onError is called here, unlike OkGo, which also calls onStart before the
     * request and onFinish after either outcome.
     */
    private void deliver(AbsCallback<T> callback, T body, boolean success) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (success) {
                callback.onSuccess(new Response<>(body));
            } else {
                callback.onError(new Response<>(body));
            }
        });
    }
}
