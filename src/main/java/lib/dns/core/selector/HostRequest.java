package lib.dns.core.selector;

// A host to resolve (EndpointSelector).
public class HostRequest {
    public String host;

    public HostRequest(String host) {
        this.host = host;
    }
}
