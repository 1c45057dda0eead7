package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kind 0 requires the second value parameter to accept KProperty<*>. Any other kind rejects
 * varargs and default values.
 */
public final class ValueParameterChecker implements DescriptorFormatter {
  public static final ValueParameterChecker MUST_BE_PROPERTY = new ValueParameterChecker((byte) 0);
  public static final ValueParameterChecker NO_VARARGS = new ValueParameterChecker((byte) 1);
    
    public ValueParameterChecker(byte kind) {
        this.kind = kind;
    }
    @Override
    public String getDescription() {
        byte kind = this.kind;
        switch (kind) {
	case 0:
	  return "second parameter must be of type KProperty<*> or its supertype";
            default:
		return "should not have varargs or parameters with default values";
        }
    }
    @Override
    public boolean isApplicable(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor) {
	    byte kind = this.kind;	    
	    boolean result = false;
	    switch (kind) {
	        case 0:
		     {
			     // Assumes at least two value parameters; otherwise get(1) throws
			     // IndexOutOfBoundsException.
			     ValueParamDescriptor parameter = (ValueParamDescriptor) descriptor.w().get(1);
			     ReflectTypesCompanion reflectTypes = ReflectTypes.Companion;
			     parameter.getClass();
			     int utilMarker = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a;
			     ModuleDescriptorRef module = DescriptorLookup.getModule(parameter);
			     reflectTypes.getClass();
			     
			     ClassDescriptorNode kPropertyClass = kotlin.reflect.jvm.internal.impl.descriptors.a.a(module, ClassIds.K_PROPERTY);
			     SimpleTypeNode type = null;
			     // If the module cannot resolve KProperty, type stays null and the check returns
			     // false.
			     if (kPropertyClass != null) {
				     TypeAttrs.Companion.getClass();
				     // Builds a non-null KProperty<*> with a star projection over its type
				     // parameter.
				     type = TypeFactory.simpleNotNullType(TypeAttrs.EMPTY, kPropertyClass, CollectionsKt.listOf(new StarTypeProjection((TypeParamDescriptor) CollectionsKt.j0(kPropertyClass.typeConstructor().getParameters()))));
			     }
			     if (type != null) {
				     // Nullability is dropped first, so a parameter typed KProperty<*>? or Any?
				     // still passes.
				     TypeNode parameterType = TypeNullability.withNullability(((TypedValueDescriptor) parameter).getType(), false);
				     result = TypeChecker.DEFAULT.isSubtypeOf(type, parameterType);
			     }
			     return result;
		     }
	        default:
		{
			List parameters = descriptor.w();
			// An empty parameter list passes. The loop returns false at the first parameter for
			// which the descriptorUtil check holds or that has a varargElementType.
			if (!parameters.isEmpty()) {
				for (ValueParamDescriptor parameterDescriptor : (List<ValueParamDescriptor>) parameters) {
					if (!kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a(parameterDescriptor) && ((SubstitutedDescriptor) parameterDescriptor).varargElementType == null) continue;
					return false;
				}
			}
			return true;
		}
		}
    }
    @Override
    public String render(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor) {
        byte kind = this.kind;
        switch (kind) {
            
        case 0:
		     // Both kinds render the same way.
		     return AppUtils2.getDescriptionOrNull(this, descriptor);
            default:
                return AppUtils2.getDescriptionOrNull(this, descriptor);
        }
    }
    public final byte kind;
}
