/*
 * Holds a product node with a required ancillary type and optional attached and not-attached
 * next-product entries, each carrying a __typename string and a ProductLevelTwoNode.
 */
package com.caltarix.common.fragment

import com.apollographql.apollo3.api.Executable
import type.AncillaryType

data class ProductLevelOneNode(
    val ancillaryType: AncillaryType,
    val nextProductWhenAttached: NextProductWhenAttached?,
    val nextProductWhenNotAttached: NextProductWhenNotAttached?
) : Executable.Data {

    data class NextProductWhenAttached(
        val __typename: String,
        val productLevelTwoNode: ProductLevelTwoNode
    )

    data class NextProductWhenNotAttached(
        val __typename: String,
        val productLevelTwoNode: ProductLevelTwoNode
    )
}
