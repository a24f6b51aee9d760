package app.ads3;

import java.util.Iterator;

/**
 * Continuation state for AdLoader.loadAd: label records the resume point and iterator keeps the
 * position in the list being walked.
 */
public final class SuspendContinuation extends T5.c_2 {
    public AdLoader owner;

    public Object result;

    public int label;
    public final AdLoader coroutine;
    public Iterator iterator;


    public SuspendContinuation(AdLoader adLoader, R5.f_2 continuation) {
        super(continuation);
        this.coroutine = adLoader;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return AdLoader.loadAd(this.coroutine, this);
    }
}
