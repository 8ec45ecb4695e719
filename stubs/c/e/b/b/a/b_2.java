// Stand-in for the ads SDK's AdListener (shrunk name c.e.b.b.a.b_2): a() ad closed; does nothing
// unless overridden.
package c.e.b.b.a;

public class b_2 {
    public void a() {
    }
}
