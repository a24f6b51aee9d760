package app.ads3;

import java.util.List;

public abstract class SceneNames {
    /**
     * Fixed list of scene names, in this order.
     */
    public static final List scenes = O5.k_2.l(new String[]{"start", "finish", "home", "report"});
}
