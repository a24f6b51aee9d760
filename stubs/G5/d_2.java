// Stand-in for an unidentified R8-renamed library type named by RunnableTask kind 4: declaration only.
package G5;

public class d_2 {
}
