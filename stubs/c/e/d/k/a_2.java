// Stand-in for the instance-id result (shrunk name c.e.d.k.a_2): the id.
package c.e.d.k;

public class a_2 {
    public final String id;

    public a_2(String id) {
        this.id = id;
    }
}
