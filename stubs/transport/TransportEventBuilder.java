// Stand-in for datatransport's EventInternal.Builder as CompositeTask's library branch names it: declaration only.
package transport;

public class TransportEventBuilder {
    public TransportEventBuilder addMetadata(String key, String value) {
        throw new UnsupportedOperationException();
    }

    public TransportEvent build() {
        throw new UnsupportedOperationException();
    }
}
