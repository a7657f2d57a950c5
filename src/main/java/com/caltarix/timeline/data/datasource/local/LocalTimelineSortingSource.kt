package com.caltarix.timeline.data.datasource.local

import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType

/**
 * The order of the timeline's widgets: the order of their types. The boarding pass is the trip
 * details screen's, not the timeline's.
 */
class LocalTimelineSortingSource {
    val sorting: List<TimelineWidgetType> = TimelineWidgetType.entries - TimelineWidgetType.BOARDING_PASS
}
