// Stand-in for the tasks API's OnCompleteListener (shrunk name c.e.b.b.h.c_2).
package c.e.b.b.h;

public interface c_2<T> {
    void b(g_2<T> task);
}
