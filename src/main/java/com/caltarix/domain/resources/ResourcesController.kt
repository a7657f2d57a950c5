package com.caltarix.domain.resources

/**
 * Resource values (colours as ints) that the screens look up.
 */
interface ResourcesController {
    fun getPbdGreenTextColor(): Int

    fun getPbdSectionDefaultTextColor(): Int
}
