package com.caltarix.dataodigeo.net.controllers

/**
 * A login with Facebook, reported to the two callbacks.
 */
class FacebookController(
    private val facebookSignInCallback: FacebookSignInCallback,
    private val socialSignInResultCallback: SocialSignInResultCallback
)
