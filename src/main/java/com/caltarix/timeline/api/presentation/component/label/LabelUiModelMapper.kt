package com.caltarix.timeline.api.presentation.component.label

/**
 * Maps label models for the widget cards; only its factory builds it so far.
 */
class LabelUiModelMapper
