// Stand-in for a measurement receiver type (R8-renamed) named by RunnableTask: declaration only.
package com.google.android.gms.internal.measurement;

public class V_2 {
}
