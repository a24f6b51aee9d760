package app.socket;

/**
 * Opens a database for the given configuration.
 */
public interface DatabaseFactory {
    SqlDatabase openDatabase(DatabaseConfiguration configuration);
}
