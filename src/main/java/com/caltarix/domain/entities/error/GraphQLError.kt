package com.caltarix.domain.entities.error

/**
 * The errors of a GraphQL response, as read from its JSON ({"errors": [...]}).
 */
data class GraphQLError(val errors: List<Any>?)
