// Stand-in for androidx.work ForegroundInfo (R8-renamed) named by RunnableTask: declaration only.
package P0;

public class i {
}
