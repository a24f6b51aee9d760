// Stand-in for Guava's MoreObjects.ToStringHelper (R8-renamed) named by RunnableTask.toString: declaration only.
package m;

public class S0_2 {
    public Object d;

    public S0_2(String className) {
    }
}
