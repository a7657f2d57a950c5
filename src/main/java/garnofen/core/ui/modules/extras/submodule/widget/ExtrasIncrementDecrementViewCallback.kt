package garnofen.core.ui.modules.extras.submodule.widget

/**
 * Told of each change of an extra's count, with the new count.
 */
interface ExtrasIncrementDecrementViewCallback {
    fun onIncrement(quantity: Int)
    fun onDecrement(quantity: Int)
}
