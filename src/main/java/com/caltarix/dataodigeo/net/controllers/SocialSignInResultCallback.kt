package com.caltarix.dataodigeo.net.controllers

/**
 * Told whether the app's login with a social account succeeded.
 */
interface SocialSignInResultCallback
