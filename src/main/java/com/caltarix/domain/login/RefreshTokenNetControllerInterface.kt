package com.caltarix.domain.login

/**
 * Refreshes the user's access token.
 */
interface RefreshTokenNetControllerInterface
