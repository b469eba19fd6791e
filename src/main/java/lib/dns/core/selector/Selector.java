package lib.dns.core.selector;

import java.io.IOException;

// Tries its rules in order and returns the first non-empty answer; throws the last failure when none answers.
public class Selector {
    public final SelectionOptions options;
    public final Rule[] rules;

    public Selector(SelectionOptions options, Rule[] rules) {
        this.options = options;
        this.rules = rules;
    }

    public Endpoint[] select(String host) throws IOException {
        IOException failure = null;
        for (Rule rule : rules) {
            try {
                Endpoint[] endpoints = rule.resolve(host);
                if (endpoints != null && endpoints.length > 0) {
                    return endpoints;
                }
            } catch (IOException e) {
                failure = e;
            }
        }
        if (failure != null) {
            throw failure;
        }
        return null;
    }
}
