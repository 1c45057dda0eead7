/*
 * Holds a flat record of text, integer, flag and byte-list values as mutable properties. Every
 * property is nullable and defaults to null, so an instance can start empty and be filled one
 * field at a time, with null meaning the value was never set.
 */
package com.starmicronics.stario10.internal.printerinformation

/**
 * As a data class, equals, hashCode, toString and copy cover all 29 properties, and deviceStatus
 * compares element by element. Because they are vars, changing one alters the hash, so a mutated
 * instance can be lost as a map key.
 */
data class StarNicInformation(
    var responseVersion: String?           = null,
    var name: String?                      = null,
    var firmwareVersionMain: String?       = null,
    var firmwareVersionBoot: String?       = null,
    var pldRevision: String?               = null,
    var ipVersion: Int?                    = null,
    var macAddress: String?                = null,
    var ipAddress: String?                 = null,
    var ipAddressProtocol: String?         = null,
    var subnetMask: String?                = null,
    var gateway: String?                   = null,
    var configPrint: Boolean?              = null,
    var configIPAddress: String?           = null,
    var configSubnetMask: String?          = null,
    var configGateway: String?             = null,
    var dhcp: Boolean?                     = null,
    var rarp: Boolean?                     = null,
    var multiSession: Boolean?             = null,
    var deviceManufacture: String?         = null,
    var deviceCommandSet: String?          = null,
    var deviceModel: String?               = null,
    var deviceClass: String?               = null,
    var hostName: String?                  = null,
    var usedPort: Int?                     = null,
    var usedIPAddress: String?             = null,
    var deviceStatus: List<Byte>?          = null,
    var nameDetail: String?                = null,
    var productSerialNumber: String?       = null,
    var uniqueId: String?                  = null

)
