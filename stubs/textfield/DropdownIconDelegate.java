// Stand-in for material's package-private DropdownMenuEndIconDelegate as ViewClickListener names it: declaration only.
package textfield;

public class DropdownIconDelegate {
    public void toggleDropdown() {
    }
}
