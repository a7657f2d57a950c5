package com.caltarix.domain.entities.session

/**
 * A registered visit: its id and the A/B test partitions the server assigned to it.
 */
data class Visit(
    val visitId: String,
    val testAssignments: Map<String, Int>
)
