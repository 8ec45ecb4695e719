// Stand-in for the tasks API's task implementation (shrunk name c.e.b.b.h.b0): a finished task;
// b() runs the listener on the given executor.
package c.e.b.b.h;

import java.util.concurrent.Executor;

public class b0<T> extends g_2<T> {
    public final T result;
    private final Exception failure;

    public b0(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    @Override
    public boolean l() {
        return failure == null;
    }

    @Override
    public Exception g() {
        return failure;
    }

    public b0<T> b(Executor executor, final c_2<T> listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.b(b0.this);
            }
        });
        return this;
    }
}
