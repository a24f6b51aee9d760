// Stand-in for datatransport's SQLiteEventStore.Metadata as CompositeTask's library branch names it: declaration only.
package eventstore;

public final class MetadataEntry {
    public final String key;
    public final String value;

    public MetadataEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
