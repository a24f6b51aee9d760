// Stand-in for the androidx.sqlite statement factory type named by SqlDatabase: declaration only.
package store;

public interface StatementFactory {
}
