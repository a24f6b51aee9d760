// Stand-in for a kotlinx.coroutines type under its R8 name, only the type of AppHelper.scopeHolder: declaration only.
package k6;

public class B_2 {
}
