package com.caltarix.domain.login

/**
 * The logged-in user's access token.
 */
interface TokenControllerInterface
