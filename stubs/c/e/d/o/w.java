// Stand-in for the messaging topic queue store (shrunk name c.e.d.o.w): a() reads the queue,
// b() replaces it; kept in memory.
package c.e.d.o;

public class w {
    private String queue = "";

    public String a() {
        return queue;
    }

    public void b(String queue) {
        this.queue = queue;
    }
}
