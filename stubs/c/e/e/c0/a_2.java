// Stand-in for Gson's JsonReader (shrunk name c.e.e.c0.a_2): the field c_4 is its leniency,
// applied on every read; E() peeks, with a malformed document reported as c.e.e.c0.d_2.
package c.e.e.c0;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

public class a_2 extends JsonReader {
    public boolean c_4;

    public a_2(Reader in) {
        super(in);
    }

    public b_2 E() throws IOException {
        setLenient(c_4);
        try {
            return b_2.valueOf(peek().name());
        } catch (MalformedJsonException e) {
            throw new d_2(e.getMessage());
        }
    }
}
