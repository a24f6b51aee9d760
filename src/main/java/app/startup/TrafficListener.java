/*
 * Feeds byte-count updates into a coroutine channel. Each update sends the pair of inbound and
 * outbound deltas to the producer scope, while the running totals in and out are ignored; both
 * kind values behave the same.
 */
package app.startup;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlin.Pair;
import vpnstatus.ByteCountListener;

public final class TrafficListener implements ByteCountListener {
    public final int kind;
    public final ProducerScope scope;

    public TrafficListener(ProducerScope scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final void updateByteCount(long in, long out, long diffIn, long diffOut) {
        switch (kind) {
            case 0:
                {
                    Long inDelta = diffIn;
                    Long outDelta = diffOut;
                    Pair pair = new Pair(inDelta, outDelta);
                    // trySendBlocking blocks the reporting thread until the channel takes the pair
                    // or is closed, and returns a result instead of throwing; that result is
                    // dropped here.
                    ChannelsKt.trySendBlocking(scope, pair);
                    return;
                }
            default:
                {
                    Long inDelta = diffIn;
                    Long outDelta = diffOut;
                    Pair pair = new Pair(inDelta, outDelta);
                    ChannelsKt.trySendBlocking(scope, pair);
                    return;
                }
        }
    }
}
