/*
 * Loading-dialog timeout in milliseconds and the JavaScript bridge name used by the activity.
 */
package com.caltarix.implementation.widgets.paypalstandalone.view

internal const val DIALOG_TIMEOUT = 45000.0

internal const val JAVASCRIPT_STANDALONE_INTERFACE = "StandaloneFunnelWebInterface"
