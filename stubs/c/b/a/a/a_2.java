// Stand-in for a string helper (shrunk name c.b.a.a.a_2): e() joins three strings.
package c.b.a.a;

public class a_2 {
    public static String e(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }
}
