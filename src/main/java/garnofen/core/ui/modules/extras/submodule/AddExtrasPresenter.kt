/*
 * Links session extras to the picker view and forwards add, remove and show-list actions to the
 * tracking use case.
 */
package garnofen.core.ui.modules.extras.submodule

import garnofen.core.data.scope.Extras
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase
import garnofen.core.ui.modules.extras.submodule.widget.AddExtrasView

internal class AddExtrasPresenter(private val sessionData: SessionData,
                                  private val extrasTrackEventUseCase: ExtrasTrackEventUseCase) {
    fun extras(): Extras = sessionData.extras()

    fun init(addExtrasView: AddExtrasView) {
        // With null or empty data no adapter is created, so the fragment's later redraw calls do
        // nothing.
        if (!extras().providerLiveData.value.isNullOrEmpty()) {
            // Increment taps track an add event and decrement taps track a remove event, each for
            // the tapped extra.
            addExtrasView.setupList(
                extras(),
                { extra ->
                    extrasTrackEventUseCase.trackAddRemoveEvent(extra, "iglu:com.garnofen.ctiglu/add_to_cart/jsonschema/1-0-0")
                },
                { extra ->
                    extrasTrackEventUseCase.trackAddRemoveEvent(extra, "iglu:com.garnofen.ctiglu/remove_from_cart/jsonschema/1-0-0")
                }
            )
        }
    }

    fun trackShowList() {
        extrasTrackEventUseCase.showListEvent()
    }
}
