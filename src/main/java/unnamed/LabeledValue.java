/*
 * Gives each labeled value a toString of the form ClassName(value), quoting the text when the
 * value is a StringIdentifier.
 */
package unnamed;

public abstract class LabeledValue extends Value {
    public abstract Object getValue();

    @Override
    public final String toString() {
        // For a StringIdentifier holding abc, the builder holds StringIdentifier( and the quoted
        // "abc" is passed with the closing parenthesis.
        return FloatHashHelper.finish(new StringBuilder(this.getClass().getSimpleName()).append('('),
                this instanceof StringIdentifier ? "\"" + ((StringIdentifier) this).value + "\"" : getValue().toString(), ')');
    }
}
