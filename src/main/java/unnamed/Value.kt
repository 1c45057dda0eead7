package unnamed

/**
 * An annotation argument's value: LabeledValue (LongValue, StringIdentifier) and ArrayValue.
 */
abstract class Value<T>
