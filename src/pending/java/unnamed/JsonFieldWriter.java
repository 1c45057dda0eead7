/*
 * Writes one Java field of an object as a JSON name and value, reading it either through an
 * accessor Method or directly from the Field. When forceAccessible is set, AccessChecker is run on
 * whichever member will be read, before the read happens. The value is then handed to typeAdapter
 * under jsonName.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.JsonIOException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class JsonFieldWriter {
    public final boolean forceAccessible;
    public final Method accessor;
    public final TypeAdapter2 typeAdapter;
    public final TypeAdapter2 nullTypeAdapter;
    public final boolean serializeNull;
    public final boolean isRequired;
    public final String fieldName;
    public final String jsonName;
    public final Field field;

    public JsonFieldWriter(String mName, Field mField, boolean mForceAccess, Method mAccessor, TypeAdapter2 mTypeAdapter, TypeAdapter2 mNullTypeAdapter, boolean mSerialize, boolean mDeserialize) {
        this.forceAccessible = mForceAccess;
        this.accessor = mAccessor;
        this.typeAdapter = mTypeAdapter;
        this.nullTypeAdapter = mNullTypeAdapter;
        this.serializeNull = mSerialize;
        this.isRequired = mDeserialize;
        this.jsonName = mName;
        this.field = mField;
        // fieldName always comes from the Field itself, while jsonName is the name the value is
        // written under, so the two can differ.
        this.fieldName = mField.getName();
    }

    public final void writeField(JsonWriter2 writer, Object source) throws IOException, IllegalAccessException {
        Object obj;
        Method method = this.accessor;
        Field field = this.field;
        if(this.forceAccessible) {
            if(method == null) {
                AccessChecker.checkAccessible(source, field);
            } else {
                AccessChecker.checkAccessible(source, method);
            }
        }
        if(method != null) {
            try {
                // Method.invoke accepts a null argument array for a method with no parameters.
                obj = method.invoke(source, (Object[]) null);
            } catch(InvocationTargetException targetException) {
                // Exceptions thrown inside the accessor are rethrown as JsonIOException carrying
                // the original cause; an IllegalAccessException from a field read propagates as
                // declared.
                String description = AccessorDescriber.describe(method, false);
                throw new JsonIOException(StringConcat.concat("Accessor ", description, " threw exception"), targetException.getCause());
            }
        } else {
            obj = field.get(source);
        }
        // A value referring to its own holder is skipped.
        if(obj == source) {
            return;
        }
        writer.name(this.jsonName);
        this.typeAdapter.write(writer, obj);
    }
}
