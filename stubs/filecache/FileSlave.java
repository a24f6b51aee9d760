// Stand-in for an unidentified library file-cache type named by CompositeTask: declaration only.
package filecache;

import java.io.File;

public class FileSlave {
    public FileMaster master;
    public File file;
    public Runnable callback;
}
