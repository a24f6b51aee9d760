// Stand-in for the Google Mobile Ads SDK class R8 named "if" (a Java keyword, so ll writes if_): declaration only.
package com.google.android.gms.internal.ads;

public class if_ {
}
