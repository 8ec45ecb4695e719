// Stand-in for Gson's JsonSyntaxException (shrunk name c.e.e.v), on the real JsonParseException.
package c.e.e;

import com.google.gson.JsonParseException;

public class v extends JsonParseException {
    public v(Throwable cause) {
        super(cause);
    }
}
