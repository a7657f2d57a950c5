/*
 * Top-level constants for the engine's identity, the production and test API targets with their
 * endpoints, and the point-of-sale country, currency, type, user and context values.
 */
package garnofen.api

import garnofen.api.common.rq.Window

/**
 * WINDOW repeats the name, label and svn literals instead of using ENGINE_NAME, ENGINE_LABEL and
 * ENGINE_SVN, so editing those constants leaves WINDOW unchanged. The svn value is the text
 * "null", not a Kotlin null.
 */
val WINDOW = Window("Android Engine", "ANDROID-V1", "null", ENGINE_DEVICE)
const val ENGINE_NAME = "Android Engine"
const val ENGINE_LABEL = "ANDROID-V1"
const val ENGINE_SVN: String = "null"
const val ENGINE_DEVICE = "MOBILEANDROID"
const val API_TARGET_PRODUCTION = "Production"
const val API_TARGET_TEST = "Test"
const val API_URL_PRODUCTION = "https://api-production.example"
const val API_URL_TEST = "https://api-test.example"
const val POS_ISO_COUNTRY = "IE"
const val POS_ISO_CURRENCY = "EUR"
const val POS_TYPE = "16"
const val POS_ERSP_USER_ID = "MO"
const val POS_CONTEXT = "GARNOFEN"
