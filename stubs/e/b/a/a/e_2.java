// Stand-in for ViewPump's shrunk name e.b.a.a.e_2; hands on to the real ViewPump 1.0.0.
package e.b.a.a;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

public class e_2 {
    public final ViewPump viewPump;

    private e_2(ViewPump viewPump) {
        this.viewPump = viewPump;
    }

    public static a_2 a() {
        return new a_2();
    }

    public static void c(e_2 pump) {
        ViewPump.init(pump.viewPump);
    }

    public static class a_2 {
        private final ViewPump.Builder builder = ViewPump.builder();

        public a_2 a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        public e_2 b() {
            return new e_2(builder.build());
        }
    }
}
