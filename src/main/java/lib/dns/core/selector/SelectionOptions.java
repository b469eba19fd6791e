package lib.dns.core.selector;

// How a lookup picks its answers; type is the network type EndpointSelector prefers (0: any).
public class SelectionOptions {
    public static final SelectionOptions defaultOption = new SelectionOptions(0);
    public int type;

    public SelectionOptions(int type) {
        this.type = type;
    }
}
