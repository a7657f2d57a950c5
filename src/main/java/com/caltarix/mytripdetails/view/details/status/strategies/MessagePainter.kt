/*
 * Maps a booking message semantic to a theme color from the resources provider. It returns null
 * when no semantic is given, and UNKNOWN shares the informative color.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.domain.incidents.BookingMessageSemantic
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider

class MessagePainter(val resourcesProvider: ResourcesProvider) {

    /**
     * The when covers every enum entry, so adding a semantic needs a new branch here.
     */
    internal fun obtainSemanticColor(semantic: BookingMessageSemantic?): Int? = semantic?.run {
        when (this) {
            BookingMessageSemantic.CRITICAL -> resourcesProvider.getCriticalColor()
            BookingMessageSemantic.INFORMATIVE, BookingMessageSemantic.UNKNOWN -> resourcesProvider.getInformativeColor()
            BookingMessageSemantic.SUCCESSFUL -> resourcesProvider.getSuccessColor()
        }
    }
}
