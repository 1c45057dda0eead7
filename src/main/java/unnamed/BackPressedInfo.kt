package unnamed

/**
 * Base of the records that say who registered a back press handler.
 */
abstract class BackPressedInfo
