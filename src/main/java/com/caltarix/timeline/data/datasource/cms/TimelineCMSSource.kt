package com.caltarix.timeline.data.datasource.cms

/**
 * The timeline's own texts. The widgets bring their own, and the list reads none yet.
 */
interface TimelineCMSSource
