/*
 * Builds the compiled selection tree for the ProductLevelOneNode fragment, the top of a
 * three-level chain. Its root selects ancillaryType and two nullable next-product links. Each link
 * selects __typename plus a fragment spread on AncillaryProduct that reuses
 * ProductLevelTwoNodeSelections.__root, which in turn reaches ProductLeafNodeSelections.
 */
package com.caltarix.common.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import type.AncillaryProduct
import type.AncillaryType
import type.GraphQLString

public object ProductLevelOneNodeSelections {
  /**
   * The non-null __typename sits next to the fragment spread. The spread's possibleTypes names
   * only AncillaryProduct, so the level-two fields apply to that type alone.
   */
  private val __nextProductWhenAttached: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AncillaryProduct",
      possibleTypes = listOf("AncillaryProduct")
    ).selections(ProductLevelTwoNodeSelections.__root).build()
  )

  private val __nextProductWhenNotAttached: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AncillaryProduct",
      possibleTypes = listOf("AncillaryProduct")
    ).selections(ProductLevelTwoNodeSelections.__root).build()
  )

  /**
   * Required ancillaryType first, then the two nullable links, each carrying its own sub-selection
   * list.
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
