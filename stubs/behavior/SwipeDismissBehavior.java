// Stand-in for material's SwipeDismissBehavior as the R8 build saw it (a = its package-private viewDragHelper), for RunnableTask kind 23: declaration only.
package behavior;

public class SwipeDismissBehavior {
    public androidx.customview.widget.ViewDragHelper a;
}
