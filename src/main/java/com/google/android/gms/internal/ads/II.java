/*
 * Wraps a tJ stream and gates it on a JI. While c.o() returns true, a() and c() return -3 and b()
 * returns false, without touching the stream. Otherwise c() passes reads through, with two
 * changes. A -5 result gets a format rebuilt with delay and padding. The first read that reaches
 * c.x is turned into a latched end: after that, every read returns -4 with flag 4 set on the
 * buffer.
 */
package com.google.android.gms.internal.ads;

import media.FormatHolder;

public final class II implements tJ {
    /**
     * Set to true by c() once the end is reached; nothing in this class clears it.
     */
    public boolean b;
    public final JI c;
    public final tJ a;

    public II(JI queue, tJ stream) {
        this.c = queue;
        this.a = stream;
    }

    @Override
    public final void j() {
        this.a.j();
    }

    @Override
    public final boolean b() {
        return !this.c.o() && this.a.b();
    }

    @Override
    public final int a(long positionUs) {
        if (this.c.o()) {
            return -3;
        }
        return this.a.a(positionUs);
    }

    @Override
    public final int c(FormatHolder formatHolder, jG buffer, int readFlags) {
        JI queue = this.c;
        if (queue.o()) {
            return -3;
        }
        if (this.b) {
            buffer.b = 4;
            return -4;
        }
        // Sampled before the delegate read, so the end check below uses the value from before this
        // call.
        long bufferedPositionUs = queue.h();
        int result = this.a.c(formatHolder, buffer, readFlags);
        if (result == -5) {
            K2_2 format = (K2_2) formatHolder.format;
            format.getClass();
            int noPadding = 0;
            // Example: C=1000 and D=500 with x set give delay 1000 and padding 0, while x at
            // Long.MIN_VALUE keeps padding 500. C=0 and D=0 return the format untouched.
            int encoderPadding = format.D;
            int encoderDelay = format.C;
            if (encoderDelay == 0) {
                if (encoderPadding == 0) {
                    return -5;
                }
                encoderDelay = 0;
            }
            // the padding is only kept when the stream is not clipped at its end
            int clippedPadding = queue.x == Long.MIN_VALUE ? encoderPadding : noPadding;
            a2_2 formatBuilder = new a2_2(format);
            formatBuilder.B = encoderDelay;
            formatBuilder.C = clippedPadding;
            formatHolder.format = new K2_2(formatBuilder);
            return -5;
        }
        long endTimeUs = queue.x;
        // Example: with x=2_000_000, a -4 read whose buffer has g=2_000_000 ends the stream. The
        // buffer is cleared through i() and flag 4 is set.
        if (endTimeUs != Long.MIN_VALUE && ((result == -4 && buffer.g >= endTimeUs) || (result == -3 && bufferedPositionUs == Long.MIN_VALUE && !buffer.f))) {
            buffer.i();
            buffer.b = 4;
            this.b = true;
            return -4;
        }
        return result;
    }
}
