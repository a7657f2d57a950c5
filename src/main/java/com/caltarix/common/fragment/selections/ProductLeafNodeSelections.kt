/*
 * Describes, as Apollo compiled selections, the fields the ProductLeafNode fragment selects: a
 * required ancillaryType and two nullable AncillaryProduct links. Each link selects only its own
 * ancillaryType, so the nesting stops here and refers to no further fragment.
 */
package com.caltarix.common.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import type.AncillaryProduct
import type.AncillaryType

public object ProductLeafNodeSelections {
  private val __nextProductWhenAttached: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build()
  )

  private val __nextProductWhenNotAttached: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build()
  )

  /**
   * ProductLevelTwoNodeSelections embeds __root under its next-product fields. notNull() marks
   * ancillaryType as required, while the two links keep their nullable type.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextProductWhenAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenAttached).build(),
    CompiledField.Builder(
      name = "nextProductWhenNotAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenNotAttached).build()
  )
}
