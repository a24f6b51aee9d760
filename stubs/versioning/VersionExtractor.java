// Stand-in for firebase-common's LibraryVersionComponent.VersionExtractor as CompositeTask names it: declaration only.
package versioning;

public interface VersionExtractor {
    String extract(Object context);
}
