// Stand-in for an unidentified library file callback named by CompositeTask: declaration only.
package filecallbacks;

import java.io.File;

public interface FileListener {
    void onFile(File file);
}
