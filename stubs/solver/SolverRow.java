// Stand-in for the ConstraintLayout solver's ArrayRow as SolverVariable names it: declaration only.
package solver;

public class SolverRow {
    public void updateFromVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition) {
        throw new UnsupportedOperationException();
    }

    public void updateFromRow(LinearSystem system, SolverRow row, boolean removeFromDefinition) {
        throw new UnsupportedOperationException();
    }
}
