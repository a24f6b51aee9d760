// Stand-in for the measurement parcel helper (c = write, a = createTypedObject, R8-renamed) named by RunnableTask: declaration only.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class G_2 {
    public static void c(Parcel parcel, Parcelable value) {
        throw new UnsupportedOperationException();
    }

    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        throw new UnsupportedOperationException();
    }
}
