/*
 * Holds a fixed, read-only list of four scene names.
 */
package app.ads3;

import java.util.List;

public abstract class SceneNames {
    public static final List<String> scenes = kotlin.collections.CollectionsKt.listOf(new String[]{"start", "finish", "home", "report"});
}
