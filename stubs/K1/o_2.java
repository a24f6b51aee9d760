// Stand-in for Glide's ResourceCallbacksAndExecutors (R8-renamed) named by RunnableTask: declaration only.
package K1;

import java.util.List;

public class o_2 {
    public List a;
}
