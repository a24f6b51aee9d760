// Stand-in for datatransport's TransportContext as CompositeTask's library branch names it: declaration only.
package transport;

import priorities.Priority;

public class TransportContext {
    public Priority priority;

    public TransportContext withPriority(Priority priority) {
        throw new UnsupportedOperationException();
    }
}
