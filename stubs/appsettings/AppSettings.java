// Stand-in for Facebook's FetchedAppSettings as CompositeTask's library branch names it: declaration only.
package appsettings;

public class AppSettings {
    public boolean codelessEventsEnabled;
}
