/*
 * Gives subclasses a toString that renders the object as JSON. It writes the object through
 * JsonValues.write into a StringWriter and returns the collected text.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.Strictness;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonSerializable {
    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter2 jsonWriter = new JsonWriter2(stringWriter);
            jsonWriter.setStrictness(Strictness.LENIENT);
            JsonValueWriters.INSTANCE.getClass();
            JsonValues.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // The null return is reached only if propagate returns normally instead of throwing.
            Preconditions2.propagate(e);
            return null;
        }
    }
}
