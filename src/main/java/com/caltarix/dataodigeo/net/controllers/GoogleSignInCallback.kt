package com.caltarix.dataodigeo.net.controllers

/**
 * Told the outcome of a Google sign-in.
 */
interface GoogleSignInCallback
