// Stand-in for the UMP consent SDK form error used by ConsentManager: declaration only.
package com.google.android.ump;

public final class FormError {
}
