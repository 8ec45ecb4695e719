// Stand-in for Gson (shrunk name c.e.e.i); hands on to Gson 2.8.6 with the field keys taken
// from the c.e.e.z.b_2 annotations.
package c.e.e;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Field;

public class i {
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
        @Override
        public String translateName(Field field) {
            c.e.e.z.b_2 key = field.getAnnotation(c.e.e.z.b_2.class);
            return key != null ? key.value() : field.getName();
        }
    }).create();

    /** Reads one value of the type from a c.e.e.c0.a_2 reader. */
    public static class TypeReader<T> {
        private final TypeAdapter<T> adapter;

        TypeReader(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        public T a(c.e.e.c0.a_2 reader) throws IOException {
            reader.setLenient(reader.c_4);
            return adapter.read(reader);
        }
    }

    public <T> TypeReader<T> b(c.e.e.b0.a_2<T> type) {
        return new TypeReader<>(gson.getAdapter(type.type));
    }
}
