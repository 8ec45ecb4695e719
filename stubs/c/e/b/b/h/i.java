// Stand-in for the tasks API's executors (shrunk name c.e.b.b.h.i): a runs on the main thread.
package c.e.b.b.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class i {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
