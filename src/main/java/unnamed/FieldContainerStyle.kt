package unnamed

/**
 * The Market field container's style, written from `marketFieldContainer`, which takes it and reads
 * no member (its drawing body is lost). No built file reads a member.
 */
class FieldContainerStyle
