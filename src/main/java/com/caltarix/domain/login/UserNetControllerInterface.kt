package com.caltarix.domain.login

/**
 * The MSL calls of the user account (login, registration).
 */
interface UserNetControllerInterface
