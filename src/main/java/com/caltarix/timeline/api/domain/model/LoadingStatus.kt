package com.caltarix.timeline.api.domain.model

/**
 * Loading state of a timeline widget's data, as its repository reports it.
 */
enum class LoadingStatus {
    LOADING,
    LOADED
}
