package com.caltarix.data.myaccount

import com.caltarix.domain.myaccount.repository.TravellerUserProfileRepository

/**
 * The traveller profiles saved in the user's account.
 */
class TravellerUserProfileRepositoryImpl : TravellerUserProfileRepository
