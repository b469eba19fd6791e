package lib.dns.core.selector.rule;

import com.alibaba.fastjson.JSON;

import lib.dns.core.selector.Endpoint;
import lib.dns.core.selector.Rule;

import org.welbenix.android.beans.DoHMsg;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// DNS over HTTPS (JSON form): GET url?name=HOST&type=A, the A records of the answer; timeout in seconds.
public class HostRule implements Rule {
    public final String url;
    public final OkHttpClient client;

    public HostRule(String url, int timeout) {
        this.url = url;
        this.client = new OkHttpClient.Builder().callTimeout(timeout, TimeUnit.SECONDS).build();
    }

    @Override
    public Endpoint[] resolve(String host) throws IOException {
        HttpUrl query = HttpUrl.get(url).newBuilder().addQueryParameter("name", host).addQueryParameter("type", "A").build();
        Request request = new Request.Builder().url(query).header("accept", "application/dns-json").build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("DoH " + response.code());
            }
            DoHMsg msg = JSON.parseObject(response.body().string(), DoHMsg.class);
            List<Endpoint> endpoints = new ArrayList<>();
            if (msg != null && msg.status == 0 && msg.answer != null) {
                for (DoHMsg.Answer answer : msg.answer) {
                    if (answer.type == 1) {
                        endpoints.add(new Endpoint(answer.data, null));
                    }
                }
            }
            return endpoints.toArray(new Endpoint[0]);
        }
    }
}
