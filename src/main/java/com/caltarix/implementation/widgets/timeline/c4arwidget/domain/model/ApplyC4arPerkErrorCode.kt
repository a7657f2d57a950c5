/*
 * Failure kinds when applying a perk: already applied, or other.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.domain.model

enum class ApplyC4arPerkErrorCode {
    PERK_ALREADY_APPLIED,
    OTHER
}
