// Stand-in for an unidentified library file-cache type named by CompositeTask: declaration only.
package filecache;

public class FileMaster {
}
