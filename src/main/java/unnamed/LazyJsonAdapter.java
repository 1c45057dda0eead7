/*
 * Moshi JsonAdapter that forwards reading and writing to a delegate adapter set after
 * construction. Until delegate is set, fromJson and toJson pass "JsonAdapter isn't ready" to
 * PreconditionHelpers.throwIllegalState, and toString shows the default object form.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public final class LazyJsonAdapter extends JsonAdapter {
    public final String name;
    public final Object qualifier;
    public final Type type;
    /**
     * Public and not final, so it can be assigned after construction, and each method copies it
     * into a local before the null check.
     */
    public JsonAdapter delegate;

    public LazyJsonAdapter(Type type, String name, Object qualifier) {
        this.type = type;
        this.name = name;
        this.qualifier = qualifier;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        JsonAdapter jsonAdapter = this.delegate;
        if (jsonAdapter != null) {
            return jsonAdapter.fromJson(reader);
        }
        PreconditionHelpers.throwIllegalState("JsonAdapter isn't ready");
        return null;
    }

    @Override
    public final void toJson(JsonWriter output, Object obj) throws IOException {
        JsonAdapter jsonAdapter = this.delegate;
        if (jsonAdapter != null) {
            jsonAdapter.toJson(output, obj);
        } else {
            PreconditionHelpers.throwIllegalState("JsonAdapter isn't ready");
        }
    }

    @Override
    public final String toString() {
        JsonAdapter jsonAdapter = this.delegate;
        if (jsonAdapter != null) {
            return jsonAdapter.toString();
        }
        return super.toString();
    }
}
