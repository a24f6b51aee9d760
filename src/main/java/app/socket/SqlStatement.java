/*
 * Closeable prepared statement whose parameters are bound by index as blob, double, long, null or
 * string values.
 */
package app.socket;

import java.io.Closeable;

public interface SqlStatement extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
