/*
 * Checks that a function descriptor has a given number of value parameters, with shared instances
 * for zero and one parameter; the description string is passed to DescriptionRenderer.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class ValueParameterCheck extends DescriptionRenderer {
    public static final ValueParameterCheck NO_VALUE_PARAMS = new ValueParameterCheck("must have no value parameters", (byte) 0);
    public static final ValueParameterCheck SINGLE_VALUE_PARAM = new ValueParameterCheck("must have a single value parameter", (byte) 1);
    /**
     * Selects the expected count; kept apart from the byte 1 that this constructor always passes
     * to the superclass.
     */
    public final byte kind2;

    public ValueParameterCheck(String description, byte kind) {
        super(description, (byte) 1);
        this.kind2 = kind;
    }

    // Kind 0 expects no value parameters, kind 1 exactly one, any other kind exactly two.
    @Override
    public final boolean isApplicable(FunctionDescriptor descriptor) {
        switch (this.kind2) {
            case 0:
                return descriptor.getValueParameters().isEmpty();
            case 1:
                return descriptor.getValueParameters().size() == 1;
            default:
                return descriptor.getValueParameters().size() == 2;
        }
    }
}
