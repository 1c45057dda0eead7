package unnamed;

/**
 * The kind of an interaction trigger, which InteractionTrigger keeps in its TriggerRecord and gives
 * back through getKind (TimedValue2). The tree names no kind and calls no member on it.
 */
public interface TriggerKind {
}
