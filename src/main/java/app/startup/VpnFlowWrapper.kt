/*
 * Lets several flow collections share one FlowCollector whose emit branch is chosen by kind. state
 * and delegate take a different type for each kind, and emit casts them, so a mismatched pair
 * throws ClassCastException. Kinds 0, 3 and 4 write into a Ref held by the code that built the
 * collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.startup

import androidx.datastore.preferences.core.Preferences
import app.connect.VpnState
import app.events.EventPayload
import app.events.EventSink
import app.messages.ChannelEvent
import app.settings.ConnectRequest
import app.settings.PreferenceKeys
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException

// One collector type shared by several flows; kind selects what emit does.
class VpnFlowWrapper(
    val state: Any?,
    val kind: Int,
    val delegate: Any?
) : FlowCollector<Any?> {
    /**
     * This constructor takes delegate first. It is only chosen when the second argument is a
     * Ref.ObjectRef and the third is an Int.
     */
    constructor(delegate: Any?, state: Ref.ObjectRef<Any?>, kind: Int) : this(state, kind, delegate)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val current = value as VpnState
                val last = (state as Ref.ObjectRef<Any?>).element
                // The first state only seeds the ref, so nothing is sent for it. For example,
                // CONNECTING then CONNECT_SUCCESS sends Connected.
                if (last != null) {
                    val channel = (delegate as ProducerScope<ConnectResult>).channel
                    when {
                        last == VpnState.CONNECTING && current == VpnState.CONNECT_SUCCESS -> channel.send(ConnectResult.Connected)
                        last == VpnState.CONNECTING && current == VpnState.CONNECT_FAIL -> channel.send(ConnectResult.ConnectFail)
                        last == VpnState.CONNECT_SUCCESS && current == VpnState.CONNECT_NOT -> channel.send(ConnectResult.Disconnect)
                    }
                }
                // The ref is updated after the checks, so each emission is compared with the state
                // just before it.
                state.element = current
            }
            1 -> (state as EventSink).onEvent(delegate as ChannelEvent, value as EventPayload)
            2 -> (state as FlowCollector<Any?>).emit(ConnectRequest((value as Preferences)[PreferenceKeys.connectRequest] as String))
            3 -> {
                try {
                    (delegate as FlowCollector<Any?>).emit(value)
                } catch (t: Throwable) {
                    (state as Ref.ObjectRef<Any?>).element = t
                    // The error is rethrown after it is recorded, so the caller still sees the
                    // failure.
                    throw t
                }
            }
            4 -> if ((delegate as suspend (Any?) -> Boolean).invoke(value)) {
                (state as Ref.ObjectRef<Any?>).element = value
                // Aborting stops upstream collection once the predicate holds, and the matching
                // value stays in the ref.
                throw AbortFlowException(this)
            }
            5 -> {
                (delegate as suspend (Any?) -> Unit).invoke(value)
                (state as FlowCollector<Any?>).emit(value)
            }
            else -> {
                // Sends START once, when the first subscriber appears.
                val count = (value as Number).toInt()
                val started = state as Ref.BooleanRef
                // A count of zero or less leaves the flag unset, so START waits for a positive
                // count.
                if (count > 0 && !started.element) {
                    started.element = true
                    (delegate as FlowCollector<Any?>).emit(SharingCommand.START)
                }
            }
        }
    }
}
