package lib.dns.core.selector;

import java.io.IOException;

// One way to resolve a host name.
public interface Rule {
    Endpoint[] resolve(String host) throws IOException;
}
