// Stand-in for an R8-renamed material date-picker internal named by ViewClickListener: declaration only.
package com.google.android.material.datepicker;

public class k_2 {
    public void L() {
        throw new UnsupportedOperationException();
    }
}
