/*
 * Callback that receives the next booking step as a string.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

interface ClientInterface {
    fun onNextStep(step: String)
}
