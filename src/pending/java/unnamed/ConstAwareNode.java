/*
 * Declaration that also reports its type information, constness, nullability and purity.
 */
package unnamed;

public interface ConstAwareNode extends Declaration {
    TypeInfo getTypeInfo();

    boolean isConst();

    boolean isNullable();

    boolean isPure();
}
