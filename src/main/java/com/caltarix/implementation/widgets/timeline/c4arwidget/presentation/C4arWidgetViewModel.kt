package com.caltarix.implementation.widgets.timeline.c4arwidget.presentation

/**
 * How long feedback stays shown; read as milliseconds this is one second.
 */
private const val FEEDBACK_DURATION = 1000L
