package garnofen.external.type

/**
 * The server set the SDK talks to. The name is what travels as the ENVIRONMENT launch extra, where the
 * code compares it with "PRODUCTION" and "STAGING".
 */
enum class CTSdkEnvironment {
    PRODUCTION,
    STAGING
}
