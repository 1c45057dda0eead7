/*
 * A Gson TypeAdapterFactory whose kind byte picks one of three matching rules. Kind 0 returns the
 * stored adapter for exactly Number, and kind 1 builds an ObjectTypeAdapter with the stored
 * ToNumberStrategy for exactly Object. Every other kind returns the stored adapter for Calendar or
 * GregorianCalendar. Returning null tells Gson that this factory does not handle the type, and
 * Gson moves on to the next one.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.Gson;
import com.nimbusds.jose.shaded.gson.ToNumberStrategy;
import com.nimbusds.jose.shaded.gson.TypeAdapter;
import com.nimbusds.jose.shaded.gson.TypeAdapterFactory;
import com.nimbusds.jose.shaded.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TypeMatchingAdapterFactory implements TypeAdapterFactory {
    public final byte kind;
    public final Object adapter;

    public TypeMatchingAdapterFactory(byte kind, Object adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeKey) {
        byte kind = this.kind;
        Object adapter = this.adapter;
        TypeAdapter none = null;
        switch (kind) {
            case 0:
                // Raw classes are compared by identity, so subclasses such as Integer do not
                // match.
                return typeKey.getRawType() == Number.class ? (TypeAdapter) adapter : none;
            case 1:
                // A new adapter is built on each match, bound to the Gson instance passed in.
                return typeKey.getRawType() == Object.class ? new ObjectTypeAdapter(gson, (ToNumberStrategy) adapter) : none;
            default:
                {
                    Class rawType = typeKey.getRawType();
                    return rawType == Calendar.class || rawType == GregorianCalendar.class ? (TypeAdapter) adapter : none;
                }
        }
    }

    @Override
    public String toString() {
        // Only kind 2 gets a descriptive string; kinds 0 and 1, and any kind above 2, fall back to
        // Object's default form.
        switch (this.kind) {
            case 2:
                return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName()
                        + ",adapter=" + (TypeAdapter) this.adapter + "]";
            default:
                return super.toString();
        }
    }
}
