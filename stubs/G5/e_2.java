// Stand-in for an unidentified R8-renamed library type named by RunnableTask kind 4: declaration only.
package G5;

public class e_2 {
    public Target a;

    public static class Target {
        public void j(d_2 value) {
            throw new UnsupportedOperationException();
        }
    }
}
