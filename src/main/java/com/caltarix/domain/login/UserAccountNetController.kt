package com.caltarix.domain.login

/**
 * The MSL calls of the user's account data.
 */
interface UserAccountNetController
