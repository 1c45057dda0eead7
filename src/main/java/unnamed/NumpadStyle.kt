package unnamed

/**
 * The Market numpad's style, written from its restart lambda, which takes it and hands it on to
 * nothing (the numpad resolves its own from the Market context). No built file reads a member.
 */
class NumpadStyle
