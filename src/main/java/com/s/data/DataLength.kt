package com.s.data

data class DataLength(
    val lengthValue: Int = 0,
    val bytesForStorage: Int = 0
)
