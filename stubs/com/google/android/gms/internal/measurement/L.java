// Stand-in for the measurement Install Referrer service proxy (R8-renamed) named by RunnableTask: declaration only.
package com.google.android.gms.internal.measurement;

public class L extends G3.a_2 implements J_2 {
}
