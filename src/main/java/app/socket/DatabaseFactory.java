/*
 * Opens an SqlDatabase from a SQLite open-helper configuration.
 */
package app.socket;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface DatabaseFactory {
    SqlDatabase openDatabase(SupportSQLiteOpenHelper.Configuration configuration);
}
