// Stand-in for a gms-tasks listener holder (c = lock, d = listener, R8-renamed) named by RunnableTask: declaration only.
package P3;

public class l_2 {
    public Object c;
    public Object d;
}
