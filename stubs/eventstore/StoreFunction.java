// Stand-in for datatransport's SQLiteEventStore.Function as CompositeTask's library branch names it: declaration only.
package eventstore;

public interface StoreFunction {
    Object apply(Object arg);
}
