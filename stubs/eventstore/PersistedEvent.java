// Stand-in for datatransport's PersistedEvent as CompositeTask's library branch names it: declaration only.
package eventstore;

import transport.TransportContext;
import transport.TransportEvent;

public final class PersistedEvent {
    public final long id;
    public final TransportContext context;
    public final TransportEvent event;

    public PersistedEvent(long id, TransportContext context, TransportEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
