/*
 * Describes a brand button in one of two forms: Main, with separate size, status and type, or
 * Legacy, whose status enum also holds Inverse.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

sealed class AccommodationBrandButtonState(open val label: String) {

    data class Main(
        override val label: String,
        val size: AccommodationBrandButtonSize,
        val status: AccommodationBrandButtonStatus,
        val type: AccommodationBrandButtonType
    ) : AccommodationBrandButtonState(label)

    /**
     * Legacy size has only Base, and AccommodationBrandButton ignores it, always using base
     * padding.
     */
    data class Legacy(
        override val label: String,
        val size: AccommodationBrandButtonSizeLegacy,
        val status: AccommodationBrandButtonStatusLegacy,
        val type: AccommodationBrandButtonTypeLegacy
    ) : AccommodationBrandButtonState(label)
}

enum class AccommodationBrandButtonSize { Small, Base }

enum class AccommodationBrandButtonStatus { Default, Disabled }

enum class AccommodationBrandButtonType { Primary, PrimaryInverse, Secondary, SecondaryInverse }

enum class AccommodationBrandButtonSizeLegacy { Base }

/**
 * Inverse is a colour variant here, not a disabled state, so the button stays clickable.
 */
enum class AccommodationBrandButtonStatusLegacy { Default, Disabled, Inverse }

enum class AccommodationBrandButtonTypeLegacy { Primary, Secondary }
