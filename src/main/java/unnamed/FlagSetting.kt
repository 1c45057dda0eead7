package unnamed

/**
 * A feature switch carried in the view environment. Written from its caller (ModalScreenWrapper reads the layering
 * switch's [enabled]).
 */
class FlagSetting(@JvmField val enabled: Boolean)
