// Stand-in for kotlinx.serialization.internal.ObjectSerializer as MultiFunction names it: declaration only.
package builtins;

public class SingletonSerializer {
}
