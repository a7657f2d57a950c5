package com.caltarix.interactors

import com.caltarix.data.net.controllers.VisitUserNetController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.presenter.listeners.VisitUserListener

/**
 * The user of the current visit, as the app's servers know it.
 */
class VisitUserInteractor(
    private val visitUserNetController: VisitUserNetController,
    private val executor: Executor
) {

    /**
     * Ends the user's part of the visit on the server; [listener] hears the outcome on the main
     * thread.
     */
    fun logoutVisitUser(listener: VisitUserListener) {
        executor.enqueueAndDispatch({ visitUserNetController.logoutVisitUser() }) { result ->
            when (result) {
                is Either.Right -> listener.onVisitInteractionFinished()
                is Either.Left -> listener.onVisitInteractionError()
            }
        }
    }
}
