package app.endpoint;

import lib.dns.core.selector.Endpoint;
import lib.dns.core.selector.HostRequest;
import lib.dns.core.selector.SelectionOptions;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EndpointSelector {
    public final Map<String, LinkedList<Candidate>> cache = new ConcurrentHashMap<>();

    public synchronized Endpoint[] selectHosts(HostRequest request, SelectionOptions options) {
        LinkedList<Candidate> list = cache.get(request.host);
        if (list == null || list.isEmpty()) {
            return null;
        }
        // Rotate the list so another candidate comes first on the next call
        if (list.size() > 1) {
            Candidate candidate = list.get(0);
            list.remove(0);
            list.add(candidate);
        }
        LinkedList<Candidate> prioritized = new LinkedList<>();
        LinkedList<Candidate> alternate = null;
        for (Candidate entry : list) {
            if (entry.type == 0) {
                prioritized.add(entry);
            } else if (entry.type == options.type) {
                if (alternate == null) {
                    alternate = new LinkedList<>();
                }
                alternate.add(entry);
            }
        }
        // Candidates of the requested type win over the untyped ones
        LinkedList<Candidate> selected = (alternate == null || alternate.size() == 0) ? prioritized : alternate;
        if (selected == null) {
            return null;
        }
        int size = selected.size();
        List<Endpoint> hosts = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Candidate candidate = selected.get(i);
            if (!(candidate == null || candidate.endpoint == null)) {
                Endpoint endpoint = candidate.endpoint;
                if (!(endpoint.host == null)) {
                    hosts.add(endpoint);
                }
            }
        }
        return hosts.toArray(new Endpoint[hosts.size()]);
    }

    public static class Candidate {
        public Endpoint endpoint;
        public int type;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Candidate)) {
                return false;
            }
            Candidate candidate = (Candidate) obj;
            if (endpoint == candidate.endpoint) {
                return true;
            }
            if (endpoint == null) {
                return false;
            }
            if (candidate.endpoint != null && endpoint.host.equals(candidate.endpoint.host) && type == candidate.type) {
                return true;
            }
            return false;
        }
    }
}
