package unnamed

/**
 * The value provider of kind [tag]: complete at once, holding its tag as text. Written from its caller
 * (CommonUtils.createValueProvider, kind 19), which returns it as the built [ValueProvider], a final class.
 */
fun TaggedValueProvider(tag: Int): ValueProvider = ValueProvider(tag.toString())
