package unnamed;

import com.s.data.DataElement;
import com.s.validation.Validator;

import java.util.function.Consumer;

/**
 * The consumer ValidatorChain hands each of its validators to (written from it, kind 4, the only kind a file
 * creates): it runs the validator on the element.
 */
public final class FocusConsumer implements Consumer {
    public final byte kind;
    public final Object element;

    public FocusConsumer(byte kind, Object element) {
        this.kind = kind;
        this.element = element;
    }

    @Override
    public final void accept(Object validator) {
        ((Validator) validator).validate((DataElement) this.element);
    }
}
