// Stand-in for the UMP consent SDK consent information provider (R8-renamed) used by ConsentManager.
package consent;

public final class ConsentProvider {
    private final ConsentState state = new ConsentState();

    public Object get() {
        return state;
    }
}
