package app.startup;

import functions.Function0;
import lang.UnitValue;
import runtime.LambdaBase;

/**
 * No-op function returning Unit.
 */
public final class UnitLambda extends LambdaBase implements Function0 {
    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }

    public UnitLambda(int arity) {
        super(arity);
    }
}
