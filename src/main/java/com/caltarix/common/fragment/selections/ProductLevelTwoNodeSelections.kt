/*
 * Compiled selection tree for the ProductLevelTwoNode fragment, the middle level between
 * ProductLevelOneNodeSelections and ProductLeafNodeSelections. The root selects a required
 * ancillaryType and two nullable AncillaryProduct links. Under each link, __typename and a spread
 * on AncillaryProduct pull in ProductLeafNodeSelections.__root, which matches the
 * __typename-then-leaf reading done by ProductLevelTwoNodeImpl_ResponseAdapter.
 */
package com.caltarix.common.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import type.AncillaryProduct
import type.AncillaryType
import type.GraphQLString

public object ProductLevelTwoNodeSelections {
  private val __nextProductWhenAttached: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AncillaryProduct",
      possibleTypes = listOf("AncillaryProduct")
    ).selections(ProductLeafNodeSelections.__root).build()
  )

  private val __nextProductWhenNotAttached: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AncillaryProduct",
      possibleTypes = listOf("AncillaryProduct")
    ).selections(ProductLeafNodeSelections.__root).build()
  )

  /**
   * ProductLevelOneNodeSelections embeds this list under its own next-product fields, so changing
   * it changes the selection nested under the level-one fragment's links.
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
