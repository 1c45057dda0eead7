package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * kind selects the matched type: 0 is Number, 1 is Object, and anything else is Calendar. adapter
 * must have the type that branch casts to.
 */
public final class TypeMatchingAdapterFactory implements ComponentFactory2 {
    public final byte kind;
    public final Object adapter;

    public TypeMatchingAdapterFactory(byte kind, Object adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter2 create(Gson2 gson, TypeKey typeKey) {
        byte kind = this.kind;
        Object adapter = this.adapter;
        TypeAdapter2 none = null;
        // Types match by ==, so subclasses such as Integer are not matched. A null result means
        // this factory declines the type.
        switch (kind) {
            case 0:
                return typeKey.rawType == Number.class ? (NumberAdapter) adapter : none;
            case 1:
                // Creates a new adapter on every matching call.
                return typeKey.rawType == Object.class ? new ObjectValueAdapter(gson, (NumberPolicy) adapter) : none;
            default:
                {
                    Class rawType = typeKey.rawType;
                    return rawType == Calendar.class || rawType == GregorianCalendar.class ? (CalendarAdapter) adapter : none;
                }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName()
                        + ",adapter=" + (CalendarAdapter) this.adapter + "]";
            default:
                return super.toString();
        }
    }
}
