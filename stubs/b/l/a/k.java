// Stand-in for the fragment manager of one activity (shrunk name b.l.a.k).
package b.l.a;

import b.b.c.j;

public class k {
    public final j host;

    public k(j host) {
        this.host = host;
    }
}
