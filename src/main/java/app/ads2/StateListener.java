/*
 * A single-method callback that ConnectAction hands, with its activity, to an AdDismissHandler.
 */
package app.ads2;

public interface StateListener {
    void onDismiss();
}
