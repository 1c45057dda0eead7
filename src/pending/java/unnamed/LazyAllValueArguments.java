/*
 * Annotation descriptor whose allValueArguments map is computed by a LazyInitializer2 bound to
 * this object. The initializer is held in a BooleanFlag2 created from the module's entry factory,
 * and the getter reads the map through EventUtils.readProperty with the delegated-property
 * descriptor.
 */
package unnamed;

import java.util.Map;

import kotlin.reflect.KProperty;

public final class LazyAllValueArguments extends DeferredTypeHolder {

    public static final KProperty[] delegatedProperties = {
            ca.dalrerix.agnos.impl.ola.types.a.p(LazyAllValueArguments.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0)
    };
    public final BooleanFlag2 allValueArgumentsValue;

    public LazyAllValueArguments(AnnotationSource annotation, ModuleInfo2 moduleInfo2) {
        super(moduleInfo2, annotation, KnownFqNames.annotationName);
        this.allValueArgumentsValue = new BooleanFlag2((EntryFactoryBase) ((ComponentContainer) moduleInfo2.components).entryFactory, new LazyInitializer2((byte) 14, this));
    }

    @Override
    public final Map getAllValueArguments() {
        KProperty kProperty = delegatedProperties[0];
        return (Map) EventUtils.readProperty(this.allValueArgumentsValue, kProperty);
    }
}
