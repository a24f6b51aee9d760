// Stand-in for the gms IObjectWrapper (R8-renamed) named by RunnableTask: declaration only.
package C3;

public interface a_2 {
}
