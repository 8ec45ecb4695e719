// Stand-in for the ads SDK's AdRequest (shrunk name c.e.b.b.a.d_2) and its builder a_2.
package c.e.b.b.a;

public class d_2 {
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
