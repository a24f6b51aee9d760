// Stand-in for androidx.core.util.Consumer as the R8 build named it (a = accept): declaration only.
package P;

public interface a_2 {
    void a(Object value);
}
