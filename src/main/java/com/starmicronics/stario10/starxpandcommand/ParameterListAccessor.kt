package com.starmicronics.stario10.starxpandcommand

/**
 * The builders keep their entries as lists inside their parameter maps. The cast is unchecked: a
 * missing key or a value that is not a mutable list fails here.
 */
internal object ParameterListAccessor {
    @Suppress("UNCHECKED_CAST")
    fun getList(parameters: Map<String, *>, key: String): MutableList<Any> = parameters[key] as MutableList<Any>
}
