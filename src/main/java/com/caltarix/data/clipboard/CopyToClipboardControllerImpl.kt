package com.caltarix.data.clipboard

import android.content.Context
import com.caltarix.domain.core.clipboard.CopyToClipboardController

/**
 * Copies text to the device's clipboard.
 */
class CopyToClipboardControllerImpl(private val context: Context) : CopyToClipboardController
