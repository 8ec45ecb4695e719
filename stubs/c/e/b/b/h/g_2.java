// Stand-in for the tasks API's Task (shrunk name c.e.b.b.h.g_2): l() succeeded, g() its failure.
package c.e.b.b.h;

public abstract class g_2<T> {
    public abstract boolean l();

    public abstract Exception g();
}
