/*
 * Exposes a package name and takes an SqlStatement to bind.
 */
package app.socket;

public interface SocketProvider {
    void bindStatement(SqlStatement statement);

    String getPackageName();
}
