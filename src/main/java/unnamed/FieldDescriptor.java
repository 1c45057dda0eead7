/*
 * Pairs a field name with a map from annotation class to annotation, with value equality over both
 * parts.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor
{

    public final String name;
    public final Map properties;

    public FieldDescriptor(String s, Map map)
    {
        name = s;
        properties = map;
    }

    /**
     * Passes the byte 12 and the string to NamedEntry; it does not build a FieldDescriptor.
     */
    public static NamedEntry ofString(String s)
    {
        return new NamedEntry((byte) 12, s);
    }

    /**
     * Creates a descriptor with no annotations, backed by the immutable empty map.
     */
    public static FieldDescriptor withName(String s)
    {
        return new FieldDescriptor(s, Collections.emptyMap());
    }

    public Annotation getAnnotation(Class class1)
    {
        // Returns null when no annotation is stored under that class.
        return (Annotation)properties.get(class1);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof FieldDescriptor))
            {
                return false;
            }
            obj = (FieldDescriptor)obj;
            if (!name.equals(((FieldDescriptor) (obj)).name) || !properties.equals(((FieldDescriptor) (obj)).properties))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two parts that equals compares: name hash times 31 plus map hash.
        return properties.hashCode() + name.hashCode() * 31;
    }

    @Override
    public String toString()
    {
        // Prints the map's values only, not its keys.
        return (new StringBuilder("FieldDescriptor{name=")).append(name).append(", properties=").append(properties.values()).append("}").toString();
    }

}
