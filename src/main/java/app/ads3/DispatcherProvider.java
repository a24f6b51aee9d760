package app.ads3;

import k6.o0_2;
import k6.w_2;
import k6.x_2;

/**
 * Coroutine scope provider whose context is one shared dispatcher created once at class load.
 */
public final class DispatcherProvider implements w_2 {
    public static final DispatcherProvider INSTANCE = new DispatcherProvider();
    public static final o0_2 dispatcher = x_2.c();

    @Override
    public final R5.k_2 f(){
        return dispatcher;
    }
}
