package unnamed

/**
 * A token that stands for one tag value. Written from its caller (CommonUtils.TOKEN_ZERO and TOKEN_ONE, the
 * tokens of tags 0 and 1).
 */
class TagToken(val tag: Int)
