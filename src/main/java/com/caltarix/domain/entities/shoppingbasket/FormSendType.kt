package com.caltarix.domain.entities.shoppingbasket

/**
 * HTTP method with which a payment interaction page is opened.
 */
enum class FormSendType {
    GET,
    POST
}
