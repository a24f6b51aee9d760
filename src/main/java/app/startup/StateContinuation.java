/*
 * Saved-state continuation for VpnFlowWrapper.emit: its fields keep emit's progress across a
 * suspension. invokeSuspend resumes emit by storing the delivered value in result and calling emit
 * again with this object.
 */
package app.startup;

import app.connect.VpnState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public VpnState vpnState;
    public VpnFlowWrapper step;
    public final VpnFlowWrapper machine;
    public Object result;
    public int flags;

    public StateContinuation(VpnFlowWrapper vpnFlowWrapper, Continuation continuation) {
        super(continuation);
        this.machine = vpnFlowWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this as a resumed call
        this.flags |= 0x80000000;
        return this.machine.emit(null, this);
    }
}
