package com.caltarix.domain.myaccount.repository

/**
 * The traveller profiles saved in the user's account.
 */
interface TravellerUserProfileRepository
