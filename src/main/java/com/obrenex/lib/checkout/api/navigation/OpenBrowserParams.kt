/*
 * Holds a URL to open plus optional toolbar and navigation bar colors.
 */
package com.obrenex.lib.checkout.api.navigation

data class OpenBrowserParams(val url: String, val toolbarColor: Int?, val navigationBarColor: Int?)
