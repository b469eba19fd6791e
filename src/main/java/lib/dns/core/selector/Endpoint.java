package lib.dns.core.selector;

// One resolved address (host) and the session token that came with it.
public class Endpoint {
    public String host;
    public String token;

    public Endpoint(String host, String token) {
        this.host = host;
        this.token = token;
    }

    @Override
    public String toString() {
        return host;
    }
}
