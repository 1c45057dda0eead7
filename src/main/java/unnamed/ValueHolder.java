package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Holds one FactoryProviderPair that is fixed at construction.
 */
public final class ValueHolder {
    public final FactoryProviderPair value;

    /**
     * The state a SwitchLambda of kind 23 replaces with a new KeyedItem of its source and the key it is called
     * with. Written from that case.
     */
    public MutableState<Object> state;

    public ValueHolder(FactoryProviderPair value) {

        this.value = value;
    }
}
