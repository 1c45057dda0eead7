package unnamed

/**
 * A Market component passed to another as its accessory: the inline section header's trailing
 * accessory (`MarketInlineSectionHeader`), of which the button group (`ButtonGroup`) is one.
 * Written from them: neither reads a member through it.
 */
abstract class BaseComponent
