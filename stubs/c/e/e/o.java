// Stand-in for Gson's JsonIOException (shrunk name c.e.e.o), on the real JsonParseException.
package c.e.e;

import com.google.gson.JsonParseException;

public class o extends JsonParseException {
    public o(String message) {
        super(message);
    }

    public o(Throwable cause) {
        super(cause);
    }
}
