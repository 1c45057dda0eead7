package unnamed

/**
 * The id of an action.
 */
class ActionId
