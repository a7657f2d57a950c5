/*
 * Holds the ProductLevelTwoNode fragment data: a required ancillary type and two optional
 * next-product objects. Each of those pairs a __typename with the ProductLeafNode fields read from
 * the same JSON object.
 */
package com.caltarix.common.fragment

import com.apollographql.apollo3.api.Executable
import type.AncillaryType

data class ProductLevelTwoNode(
    val ancillaryType: AncillaryType,
    val nextProductWhenAttached: NextProductWhenAttached?,
    val nextProductWhenNotAttached: NextProductWhenNotAttached?
) : Executable.Data {
    data class NextProductWhenAttached(
        val __typename: String,
        val productLeafNode: ProductLeafNode
    )

    data class NextProductWhenNotAttached(
        val __typename: String,
        val productLeafNode: ProductLeafNode
    )
}
