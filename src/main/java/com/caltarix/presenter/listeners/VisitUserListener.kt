package com.caltarix.presenter.listeners

/**
 * Hears how a change of the visit's user ended.
 */
interface VisitUserListener {
    fun onVisitInteractionFinished()

    fun onVisitInteractionError()
}
