package com.caltarix.dataodigeo.auth

import android.content.Context
import javax.inject.Inject

/**
 * The Google sign-in client of the application.
 */
class GoogleAuth @Inject constructor(private val context: Context)
