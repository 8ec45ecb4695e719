// Stand-in for Gson's MalformedJsonException (shrunk name c.e.e.c0.d_2): an IOException.
package c.e.e.c0;

import java.io.IOException;

public class d_2 extends IOException {
    public d_2(String message) {
        super(message);
    }
}
