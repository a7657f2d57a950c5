package com.caltarix.domain.interactors

import com.caltarix.domain.core.session.SessionController

/**
 * Whether the user is logged in with credentials of the app.
 */
class CheckUserCredentialsInteractor(private val sessionController: SessionController)
