// Stand-in for the androidx.sqlite open-helper configuration type named by DatabaseFactory: declaration only.
package app.socket;

public class DatabaseConfiguration {
}
