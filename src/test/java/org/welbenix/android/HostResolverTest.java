package org.welbenix.android;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import lib.dns.core.selector.Rule;
import lib.dns.core.selector.SelectionOptions;
import lib.dns.core.selector.Selector;
import lib.dns.core.selector.rule.HostRule;

import okhttp3.Dns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostResolverTest {

    @Test
    public void answersFromTheDohReplyAndFallsBackOnAFailure() throws Exception {
        // Port 0 lets the system pick a free port, read back below for the URL.
        HttpServer doh = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        doh.createContext("/dns-query", exchange -> {
            // A 500 comes back unless the request is a JSON query for the A record of tv.example.
            boolean ok = "name=tv.example&type=A".equals(exchange.getRequestURI().getRawQuery())
                    && "application/dns-json".equals(exchange.getRequestHeaders().getFirst("accept"));
            // A CNAME (type 5) to cdn.example comes first, then its A record (type 1). The first
            // address returned must be 127.0.0.9.
            byte[] body = ("{\"Status\":0,\"Answer\":[{\"name\":\"tv.example\",\"type\":5,\"TTL\":60,\"data\":\"cdn.example.\"},"
                    + "{\"name\":\"cdn.example\",\"type\":1,\"TTL\":60,\"data\":\"127.0.0.9\"}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(ok ? 200 : 500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        doh.start();
        try {
            // HostResolver is an inner class, so it needs the running application, which must be a
            // SpkApplication.
            SpkApplication.HostResolver resolver = ((SpkApplication) RuntimeEnvironment.getApplication()).new HostResolver();
            String url = "http://127.0.0.1:" + doh.getAddress().getPort() + "/dns-query";
            resolver.resolver = new Selector(SelectionOptions.defaultOption, new Rule[]{new HostRule(url, 5)});
            assertEquals(InetAddress.getByName("127.0.0.9"), resolver.lookup("tv.example").get(0));
            // A query for localhost gets a 500, and the result must then equal the system lookup.
            assertEquals(Dns.SYSTEM.lookup("localhost"), resolver.lookup("localhost"));
        } finally {
            doh.stop(0);
        }
    }
}
