package unnamed;

/**
 * What a class-literal constant (KClassConstantValue) holds: a local class's type (LocalClassType) or a class id with
 * its array depth (ClassConstantValue). kotlin-reflect's KClassValue.Value, which the library keeps sealed.
 */
public abstract class ConstantValue {
}
