/*
 * Lets a Kotlin function serve as a lifecycle Observer by forwarding each changed value to it.
 * Equality and hash code both come from the wrapped function, so separate wrapper instances built
 * around one function match each other when looked up, for example on removal. The two kind values
 * behave identically in every method.
 */
package app.startup;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a function to an Observer; equal wrappers share the same function.
public final class ObserverWrapper implements Observer {
    /**
     * Stored and switched on, but every method does the same for 0 and for any other value.
     */
    public final int kind;
    public final Function1 function;

    public ObserverWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                {
                    // The value goes straight to the function, and the function's return value is
                    // discarded.
                    function.invoke(value);
                    return;
                }
            default:
                {
                    function.invoke(value);
                    return;
                }
        }
    }

    /**
     * Returns the function that equals compares against.
     */
    public final Function1 getFunctionDelegate() {
        switch (kind) {
            case 0:
                return function;
            default:
                return function;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (kind) {
            case 0:
                {
                    // Only another ObserverWrapper can be equal, so a different Observer type
                    // around the same function never matches. areEqual also treats two null
                    // functions as equal.
                    boolean isObserver = other instanceof Observer;
                    boolean result = false;
                    if (isObserver && other instanceof ObserverWrapper) {
                        Function1 otherFunction = ((ObserverWrapper) other).getFunctionDelegate();
                        result = Intrinsics.areEqual(function, otherFunction);
                    }
                    return result;
                }
            default:
                {
                    boolean isObserver = other instanceof Observer;
                    boolean result = false;
                    if (isObserver && other instanceof ObserverWrapper) {
                        Function1 otherFunction = ((ObserverWrapper) other).getFunctionDelegate();
                        result = Intrinsics.areEqual(function, otherFunction);
                    }
                    return result;
                }
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                // Taken from the function's hash, which keeps it consistent with equals comparing
                // the functions.
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }
}
