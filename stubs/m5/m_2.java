// Stand-in for an R8-renamed library type named by TypedHolder's library branches: declaration only.
package m5;

public interface m_2 {
    void k(I3.k_2 value);
}
