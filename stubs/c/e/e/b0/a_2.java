// Stand-in for Gson's TypeToken (shrunk name c.e.e.b0.a_2): the type to read.
package c.e.e.b0;

public class a_2<T> {
    public final Class<T> type;

    public a_2(Class<T> type) {
        this.type = type;
    }
}
