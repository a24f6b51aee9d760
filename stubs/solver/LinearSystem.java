// Stand-in for the ConstraintLayout solver's LinearSystem as SolverVariable names it: declaration only.
package solver;

public class LinearSystem {
}
