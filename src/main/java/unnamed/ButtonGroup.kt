/*
 * Data class holding one function-typed buttons value on top of BaseComponent.
 */
package unnamed

data class ButtonGroup(
    val buttons: Function1<*, *>,
) : BaseComponent()
