package com.caltarix.dataodigeo.net.controllers

import com.caltarix.dataodigeo.auth.GoogleAuth

/**
 * A sign-in with Google through [googleAuth], reported to the two callbacks.
 */
class GoogleSignInController(
    private val googleAuth: GoogleAuth,
    private val googleSignInCallback: GoogleSignInCallback,
    private val socialSignInResultCallback: SocialSignInResultCallback
)
