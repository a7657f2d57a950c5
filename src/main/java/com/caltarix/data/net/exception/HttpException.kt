package com.caltarix.data.net.exception

/**
 * A server answered with a status outside 2xx; [statusCode] is that status.
 */
class HttpException(val statusCode: Int, message: String? = null) :
    Exception(message ?: "HTTP $statusCode")
