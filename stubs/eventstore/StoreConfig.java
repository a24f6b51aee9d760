// Stand-in for datatransport's EventStoreConfig as CompositeTask's library branch names it: declaration only.
package eventstore;

public class StoreConfig {
    public int loadBatchSize;
}
