/*
 * Continuation object that saves the state of AdItem.loadAd across its suspension points.
 * invokeSuspend stores the resumed value and calls loadAd again with this object.
 */
package app.ads3;

import java.util.Iterator;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdItem owner;

    public Object result;

    /**
     * Holds the current step of the suspended call.
     */
    public int label;
    public final AdItem coroutine;
    /**
     * Saved between resumptions, so a loop over an iterator can continue where it stopped.
     */
    public Iterator iterator;


    public SuspendContinuation(AdItem adLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.coroutine = adLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return AdItem.loadAd(this.coroutine, this);
    }
}
