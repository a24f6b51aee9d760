// Stand-in for datatransport's Uploader as CompositeTask's library branch names it: declaration only.
package upload;

public class Uploader {
    public Object eventStore;
    public Object metricsCounter;
}
