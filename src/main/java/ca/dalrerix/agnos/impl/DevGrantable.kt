package ca.dalrerix.agnos.impl

/**
 * What DevGranter calls once access is granted.
 */
interface DevGrantable {
    fun onGrant()
}
