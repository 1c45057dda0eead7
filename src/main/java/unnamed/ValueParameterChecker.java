/*
 * Checks a function descriptor against one of two fixed rules, chosen by kind, and renders a
 * message when the rule fails. Kind 0 requires the second value parameter to accept a
 * KProperty<*>. Any other kind forbids varargs and parameters with default values. render calls
 * isApplicable and returns null on success or the getDescription text on failure, so those two
 * methods must agree for each kind.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

public final class ValueParameterChecker implements DescriptorFormatter {
  /**
   * Only kinds 0 and 1 are created here, and any non-zero kind behaves like NO_VARARGS.
   */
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
    public boolean isApplicable(FunctionDescriptor descriptor) {
	    byte kind = this.kind;	    
	    boolean result = false;
	    switch (kind) {
	        case 0:
		     {
			     // Index 1 is read without a size check, so the descriptor must have at least two
			     // value parameters.
			     ValueParameterDescriptor parameter = descriptor.getValueParameters().get(1);
			     ReflectionTypes.Companion reflectTypes = ReflectionTypes.Companion;
			     parameter.getClass();
			     ModuleDescriptor module = DescriptorUtilsKt.getModule(parameter);
			     reflectTypes.getClass();
			     
			     // If the module cannot resolve KProperty, type stays null and the check returns
			     // false. Otherwise a non-null KProperty<*> with a star projection over its type parameter.
			     KotlinType type = reflectTypes.createKPropertyStarType(module);
			     if (type != null) {
				     // Nullability is stripped from the parameter type before the subtype test. A
				     // parameter typed Any? therefore passes, because KProperty<*> is a subtype of
				     // Any. A parameter typed String fails, and render returns the kind 0
				     // description.
				     KotlinType parameterType = TypeUtils.makeNullableAsSpecified(parameter.getType(), false);
				     result = KotlinTypeChecker.DEFAULT.isSubtypeOf(type, parameterType);
			     }
			     return result;
		     }
	        default:
		{
			List parameters = descriptor.getValueParameters();
			if (!parameters.isEmpty()) {
				for (ValueParameterDescriptor parameterDescriptor : (List<ValueParameterDescriptor>) parameters) {
					// A parameter that declares or inherits a default value, or that has a vararg
					// element type, makes the check fail at once; an empty parameter list passes.
					if (!DescriptorUtilsKt.declaresOrInheritsDefaultValue(parameterDescriptor) && parameterDescriptor.getVarargElementType() == null) continue;
					return false;
				}
			}
			return true;
		}
		}
    }
    @Override
    public String render(FunctionDescriptor descriptor) {
        byte kind = this.kind;
        switch (kind) {
            
        case 0:
		     return isApplicable(descriptor) ? null : getDescription();
            default:
                return isApplicable(descriptor) ? null : getDescription();
        }
    }
    public final byte kind;
}
