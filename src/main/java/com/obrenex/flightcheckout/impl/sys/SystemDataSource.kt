/*
 * Exposes the current display width and height as plain integers.
 */
package com.obrenex.flightcheckout.impl.sys

internal interface SystemDataSource {

    val displayWidth: Int

    val displayHeight: Int
}
