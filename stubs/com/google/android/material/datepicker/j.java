// Stand-in for material's R8-renamed date picker fragment as ActionClickListener's dead kind 5 names it: declaration only.
package com.google.android.material.datepicker;

public class j {
    public int q0;

    public void K(int mode) {
        throw new UnsupportedOperationException();
    }
}
