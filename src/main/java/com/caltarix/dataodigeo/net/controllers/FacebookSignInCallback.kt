package com.caltarix.dataodigeo.net.controllers

/**
 * Told the outcome of a Facebook login.
 */
interface FacebookSignInCallback
