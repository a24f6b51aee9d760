// Stand-in for androidx FragmentManager as the R8 build saw it (package-private/private members) for BackPressedCallback kind 6: declaration only.
package fragment;

public class FragmentManager {
    public Callback backPressedCallback;
    public Dispatcher backPressedDispatcher;

    public boolean execPendingActions(boolean allowStateLoss) {
        throw new UnsupportedOperationException();
    }

    public boolean popBackStackImmediate() {
        throw new UnsupportedOperationException();
    }

    public static class Callback {
        public boolean enabled;
    }

    public static class Dispatcher {
        /**
         * Empty here; androidx dispatches to the enabled callbacks.
         */
        public void onBackPressed() {
        }
    }
}
