/*
 * Turns Z9 callbacks into events passed to the Di through t1. The error fallback and the two
 * strings come from the Ws at construction and are read only in L0.
 */
package com.google.android.gms.internal.ads;

public final class Il implements Z9 {
    public final String d;
    /**
     * When non-null, this replaces whatever error L0 receives.
     */
    public final Wc b;
    public final Di a;
    public final String c;

    public Il(Di notifier, Ws config) {
        this.a = notifier;
        this.b = config.l;
        this.c = config.j;
        this.d = config.k;
    }

    @Override
    public final void L0(Wc error) {
        Wc fallbackError = this.b;
        if (fallbackError != null) {
            error = fallbackError;
        }
        String message;
        int code;
        // If both errors are null, the event carries code 1 and an empty message.
        if (error != null) {
            message = error.a;
            code = error.b;
        } else {
            code = 1;
            message = "";
        }
        this.a.t1(new nt(new Nc(message, code), this.c, this.d, 12, false));
    }

    /**
     * l and s differ only in the value given to ti: 6 here, 7 in s.
     */
    @Override
    public final void l() {
        this.a.t1(new ti(6));
    }

    @Override
    public final void s() {
        this.a.t1(new ti(7));
    }
}
