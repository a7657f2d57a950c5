/*
 * Resolves the settings menu icon: when SettingsMenu has an icon name, it overrides the SDK's
 * initial value, and the name is matched ignoring case. For example, "user" gives USER, while an
 * unmatched name such as "NONE" gives COG rather than the initial value.
 */
@file:JvmName("CTSettingsMenuIconKt")

package garnofen.external.type

import garnofen.core.data.pojo.SettingsMenu

const val SETTINGS_ICON_NOT_SET = "NONE"

fun toSettingsMenuIcon(iconName: String?): CTSettingsMenuIcon = try {
    iconName?.uppercase()?.let { CTSettingsMenuIcon.valueOf(it) } ?: CTSettingsMenuIcon.COG
} catch (e: IllegalArgumentException) {
    CTSettingsMenuIcon.COG
}

fun getMenuIcon(sdkInitialValue: CTSettingsMenuIcon, menu: SettingsMenu?): CTSettingsMenuIcon =
    menu?.icon?.let { toSettingsMenuIcon(it) } ?: sdkInitialValue
