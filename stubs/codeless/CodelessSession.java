// Stand-in for Facebook's CodelessManager as CompositeTask's library branch names it: declaration only.
package codeless;

public final class CodelessSession {
    public static final CodelessSession INSTANCE = new CodelessSession();
    public static boolean isCheckingSession;
}
