package unnamed

/**
 * The Market card form's style, written from `marketCardForm` and its content and restart lambdas,
 * which take it and read no member (the form's drawing body is lost). No built file reads a member.
 */
class CardStyle
