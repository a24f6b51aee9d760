// Stand-in for datatransport's EventInternal as CompositeTask's library branch names it: declaration only.
package transport;

public class TransportEvent {
    public TransportEventBuilder toBuilder() {
        throw new UnsupportedOperationException();
    }
}
