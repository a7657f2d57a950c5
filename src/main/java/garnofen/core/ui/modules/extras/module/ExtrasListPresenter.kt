/*
 * Makes the extras screen undoable. init copies every extra from the session and binds the view to
 * the live session model, passing it callbacks that log clear-all, add and remove events. onCancel
 * writes the copies back and logs a cancel event. onConfirm keeps the current values and only
 * notifies listeners of the model. Before init the snapshot is an empty list, so init must precede
 * either call.
 */
package garnofen.core.ui.modules.extras.module

import garnofen.core.data.internal.Extra
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase
import garnofen.core.ui.modules.extras.module.presentation.ExtrasListView
import garnofen.core.utils.Languages

internal class ExtrasListPresenter(
    private val sessionData: SessionData,
    private val languages: Languages,
    private val extrasTrackEventUseCase: ExtrasTrackEventUseCase
) {
    // Snapshot of the extras, restored when the user cancels
    private var extrasValuesClone = listOf<Extra>()

    fun init(extrasListView: ExtrasListView) {
        // copy() gives separate objects, so edits made to the live extras afterward do not change
        // the snapshot.
        extrasValuesClone = sessionData.extras().values().map { it.copy() }
        extrasListView.bindView(
            model = sessionData.extras(),
            languages = languages,
            showMinimumValueDialog = { extrasTrackEventUseCase.clearAllEvent() },
            trackAddExtrasEvent = { extrasTrackEventUseCase.trackAddRemoveEvent(it, "iglu:com.garnofen.ctiglu/add_to_cart/jsonschema/1-0-0") },
            trackRemoveExtrasEvent = { extrasTrackEventUseCase.trackAddRemoveEvent(it, "iglu:com.garnofen.ctiglu/remove_from_cart/jsonschema/1-0-0") }
        )
    }

    fun onCancel() {
        sessionData.extras().update(extrasValuesClone)
        extrasTrackEventUseCase.onCancelEvent()
    }

    fun onConfirm() {
        sessionData.extras().notifyDataChanged()
    }
}
