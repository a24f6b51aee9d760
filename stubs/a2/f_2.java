// Stand-in for Glide's ResourceCallback (R8-renamed) named by RunnableTask: declaration only.
package a2;

public interface f_2 {
}
