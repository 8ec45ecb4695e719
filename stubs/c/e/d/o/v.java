// Stand-in for the messaging topics subscriber (shrunk name c.e.d.o.v): b() applies the queued
// "S!topic" / "U!topic" operations locally, drops their tasks and empties the queue.
package c.e.d.o;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class v {
    public static final Pattern k = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public final w i = new w();
    public final Map<Integer, TaskCompletionSource<Void>> h = new HashMap<>();
    public int g;
    public final Set<String> topics = new LinkedHashSet<>();

    public void b() {
        synchronized (this) {
            synchronized (i) {
                int applied = 0;
                for (String operation : i.a().split(",")) {
                    if (operation.startsWith("S!")) {
                        topics.add(operation.substring(2));
                    } else if (operation.startsWith("U!")) {
                        topics.remove(operation.substring(2));
                    } else {
                        continue;
                    }
                    h.remove(g + applied);
                    applied++;
                }
                i.b("");
            }
        }
    }
}
