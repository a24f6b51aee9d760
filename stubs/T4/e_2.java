// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext under its R8 name (TypedHolder.toJson): declaration only.
package T4;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public class e_2 {
    public JsonWriter b;

    public e_2(Writer writer, Object a, Object b, Object c, boolean d) {
        this.b = new JsonWriter(writer);
    }

    public e_2 h(Object value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void j() throws IOException {
    }
}
