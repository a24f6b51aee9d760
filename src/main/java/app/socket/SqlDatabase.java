/*
 * Closeable database handle that provides a statement factory and toggles write-ahead logging.
 */
package app.socket;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {
    store.StatementFactory getStatementFactory();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
