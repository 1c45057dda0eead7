package com.s.data

data class DataRegion(

    @Suppress("ArrayInDataClass")
    val dataBytes: ByteArray? = null,
    private val dataLength: DataLength = DataLength()
)
