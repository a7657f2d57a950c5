package com.caltarix.domain.interactors

import javax.inject.Inject

/**
 * Whether the Prime membership price is applied to the funnel's total.
 */
class IsMembershipAppliedInteractor @Inject constructor()
