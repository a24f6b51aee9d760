package callbacks;

/** The splash's consent-gathered callback as captured: the waiting continuation and the ConsentManager. */
public final class ConsentGatheringListener {
    public final Object continuation;
    public final Object manager;

    /**
     * Both references are stored as given; neither is checked for null here.
     */
    public ConsentGatheringListener(Object continuation, Object manager) {
        this.continuation = continuation;
        this.manager = manager;
    }
}
