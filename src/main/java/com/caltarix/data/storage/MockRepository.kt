package com.caltarix.data.storage

import android.content.Context

/**
 * The canned server answers that the debug options can switch on, read from the app's assets.
 */
class MockRepository(private val context: Context)
