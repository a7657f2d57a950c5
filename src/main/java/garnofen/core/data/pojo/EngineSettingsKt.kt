/*
 * Maps an environment string to a target name: exactly "PRODUCTION" gives "Production", and any
 * other value, including different casing, gives "Test".
 */
@file:JvmName("EngineSettingsKt")

package garnofen.core.data.pojo

fun target(environment: String): String =
    when (environment) {
        "PRODUCTION" -> "Production"
        else -> "Test"
    }
