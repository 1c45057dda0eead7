/*
 * ValueHolder that adds one Enum value; the NameFactory goes to the superclass.
 */
package unnamed;

public final class EnumHolder extends ValueHolder
{

    public final Enum value;

    public EnumHolder(NameFactory nameFactory, Enum value)
    {
        super(nameFactory);
        this.value = value;
    }
}
