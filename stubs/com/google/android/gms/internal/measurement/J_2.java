// Stand-in for a measurement binder interface (R8-renamed) named by RunnableTask: declaration only.
package com.google.android.gms.internal.measurement;

public interface J_2 {
}
