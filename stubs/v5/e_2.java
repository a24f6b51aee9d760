// Stand-in for an R8-renamed type, only the type of AppHelper.bindingHolder: declaration only.
package v5;

public class e_2 {
}
