/*
 * Property descriptor whose setter is created on the first getSetter call by an
 * InitializerFunction bound to this descriptor.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazySetterDescriptor extends ReflectedProperty implements SetterProperty
{

    /**
     * PUBLICATION mode lets racing first calls each run the initializer, but all callers get the
     * first stored value.
     */
    public final Lazy lazySetter = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new InitializerFunction((byte) 22, this));

    public LazySetterDescriptor(PropertyContainer container, PropertyInfo propertyInfo)
    {
        super(container, propertyInfo);
    }

    @Override
    public ReflectiveFunction getSetter()
    {
        return (PropertySetter)lazySetter.getValue();
    }
}
