package com.caltarix.domain.core.clipboard

/**
 * Copies text to the device's clipboard.
 */
interface CopyToClipboardController
