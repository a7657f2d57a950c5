/*
 * Shared empty-string default used by the view model classes here.
 */
package com.caltarix.implementation.widgets.paypalstandalone.view.models

const val EMPTY = ""
