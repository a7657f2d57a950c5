/*
 * Holds a product node with a required ancillary type and optional attached and not-attached
 * next-product entries, each carrying only an ancillary type.
 */
package com.caltarix.common.fragment

import com.apollographql.apollo3.api.Executable
import type.AncillaryType

data class ProductLeafNode(
    val ancillaryType: AncillaryType,
    val nextProductWhenAttached: NextProductWhenAttached?,
    val nextProductWhenNotAttached: NextProductWhenNotAttached?
) : Executable.Data {

    data class NextProductWhenAttached(
        val ancillaryType: AncillaryType
    )

    data class NextProductWhenNotAttached(
        val ancillaryType: AncillaryType
    )
}
