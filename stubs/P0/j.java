// Stand-in for androidx.work ForegroundUpdater (R8-renamed) named by RunnableTask: declaration only.
package P0;

public interface j {
}
