// Stand-in for an observer interface (R8 name) that TypedHolder implements for ExtraFunTestView's test result: declaration only.
package z5;

public interface b_2 {
    void c(B5.b_2 disposable);

    void p(Object value);

    void onError(Throwable e);
}
