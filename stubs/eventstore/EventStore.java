// Stand-in for datatransport's SQLiteEventStore as CompositeTask's library branch names it: declaration only.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import metrics.DropReason;
import transport.TransportContext;

/**
 * Every method here throws UnsupportedOperationException, unlike datatransport's SQLite event
 * store, which reads and writes its SQLite database.
 */
public class EventStore {
    public StoreConfig config;

    public ArrayList loadEvents(SQLiteDatabase database, TransportContext context, int limit) {
        throw new UnsupportedOperationException();
    }

    public static String toIdList(Iterable ids) {
        throw new UnsupportedOperationException();
    }

    public SQLiteDatabase getDatabase() {
        throw new UnsupportedOperationException();
    }

    public void recordLogEventDropped(long count, DropReason reason, String logSource) {
        throw new UnsupportedOperationException();
    }
}
