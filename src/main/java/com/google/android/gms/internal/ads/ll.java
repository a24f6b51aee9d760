/*
 * A Q9 callback whose action is fixed by the mode given at construction. The target is cast to
 * if_, and the params map is not read.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class ll implements Q9 {
    public final int a;
    public final ml b;

    public ll(ml owner, int mode) {
        this.a = mode;
        this.b = owner;
    }

    @Override
    public final void a(Object target, Map params) {
        int mode = this.a;
        if_ view = (if_) target;
        switch (mode) {
            // Mode 0 sets x on the owner's Ng before calling a(), so a() sees it true. Any other
            // mode only sets x to false.
            case 0: {
                Ng controller = this.b.b;
                controller.x = true;
                controller.a();
                return;
            }
            default:
                this.b.b.x = false;
                return;
        }
    }
}
