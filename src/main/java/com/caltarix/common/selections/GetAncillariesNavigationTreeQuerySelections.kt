/*
 * Describes, as a static tree of Apollo CompiledField objects, the shape of a GraphQL query that
 * takes one `request` variable and asks for an evaluation's id and its navigation tree. That tree
 * starts at a product, and every product selects ancillaryType plus two nullable follow-ups,
 * nextProductWhenAttached and nextProductWhenNotAttached, which branch the same way for four
 * levels below the root product. The lists are built bottom-up: each private list is a selection
 * set that some parent field passes to selections(). Only __root is public, so anything outside
 * reaches the other lists through it. Nothing changes after initialization.
 */
package com.caltarix.common.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import type.AncillariesRetailingEvaluationNavigationTreeResponse
import type.AncillaryProduct
import type.AncillaryType
import type.Evaluation
import type.GraphQLID
import type.NavigationTree

/**
 * Properties of a Kotlin object are initialized top to bottom, so each list must be declared above
 * any list that passes it to selections(), and moving a child below its parent breaks that order.
 * The 30 lists under __product form a full binary tree with 2 + 4 + 8 + 16 nodes, one list per
 * node. The numeric suffixes only keep the names apart and say nothing about depth or branch.
 */
object GetAncillariesNavigationTreeQuerySelections {
  /**
   * Deepest level, four hops below the root product. Leaf sets select only the non-null
   * ancillaryType and branch no further, so the query stops here and a product chain longer than
   * four steps is not fetched.
   */
  private val __nextProductWhenAttached3 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build()
  )

  /**
   * Sibling leaf for the not-attached branch of the same parent, __nextProductWhenAttached2. Its
   * content matches __nextProductWhenAttached3, but it is kept as a separate list.
   */
  private val __nextProductWhenNotAttached = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build()
  )

  /**
   * Third level below the product. Every non-leaf set has the same three fields: ancillaryType
   * plus the two AncillaryProduct branches, each pointing to its own child list declared just
   * above. Those branch types lack notNull(), so either one may come back null at any level, which
   * ends that path early.
   */
  private val __nextProductWhenAttached2 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextProductWhenAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenAttached3).build(),
    CompiledField.Builder(
      name = "nextProductWhenNotAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenNotAttached).build()
  )

  private val __nextProductWhenAttached4 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build()
  )

  private val __nextProductWhenNotAttached2 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build()
  )

  private val __nextProductWhenNotAttached1 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextProductWhenAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenAttached4).build(),
    CompiledField.Builder(
      name = "nextProductWhenNotAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenNotAttached2).build()
  )

  /**
   * Reached by product → attached → attached. It points to __nextProductWhenAttached2 and
   * __nextProductWhenNotAttached1, which in turn point to four leaves between them.
   */
  private val __nextProductWhenAttached1 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextProductWhenAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenAttached2).build(),
    CompiledField.Builder(
      name = "nextProductWhenNotAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenNotAttached1).build()
  )

  private val __nextProductWhenAttached6 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build()
  )

  private val __nextProductWhenNotAttached4 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build()
  )

  private val __nextProductWhenAttached5 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextProductWhenAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenAttached6).build(),
    CompiledField.Builder(
      name = "nextProductWhenNotAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenNotAttached4).build()
  )

  private val __nextProductWhenAttached7 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build()
  )

  private val __nextProductWhenNotAttached6 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build()
  )

  private val __nextProductWhenNotAttached5 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextProductWhenAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenAttached7).build(),
    CompiledField.Builder(
      name = "nextProductWhenNotAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenNotAttached6).build()
  )

  /**
   * Counterpart of __nextProductWhenAttached1 on the product → attached → not attached path. Its
   * children are __nextProductWhenAttached5 and __nextProductWhenNotAttached5.
   */
  private val __nextProductWhenNotAttached3 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextProductWhenAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenAttached5).build(),
    CompiledField.Builder(
      name = "nextProductWhenNotAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenNotAttached5).build()
  )

  /**
   * First level under the root product's attached branch. Together with the lists declared above
   * it, this subtree holds 1 + 2 + 4 + 8 = 15 lists.
   */
  private val __nextProductWhenAttached = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextProductWhenAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenAttached1).build(),
    CompiledField.Builder(
      name = "nextProductWhenNotAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenNotAttached3).build()
  )

  /**
   * From here down to __nextProductWhenNotAttached7, the same 15-list subtree is repeated for the
   * root product's not-attached branch, in the same bottom-up order.
   */
  private val __nextProductWhenAttached10 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build()
  )

  private val __nextProductWhenNotAttached8 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build()
  )

  private val __nextProductWhenAttached9 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextProductWhenAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenAttached10).build(),
    CompiledField.Builder(
      name = "nextProductWhenNotAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenNotAttached8).build()
  )

  private val __nextProductWhenAttached11 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build()
  )

  private val __nextProductWhenNotAttached10 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build()
  )

  private val __nextProductWhenNotAttached9 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextProductWhenAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenAttached11).build(),
    CompiledField.Builder(
      name = "nextProductWhenNotAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenNotAttached10).build()
  )

  /**
   * Reached by product → not attached → attached. It points to __nextProductWhenAttached9 and
   * __nextProductWhenNotAttached9.
   */
  private val __nextProductWhenAttached8 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextProductWhenAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenAttached9).build(),
    CompiledField.Builder(
      name = "nextProductWhenNotAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenNotAttached9).build()
  )

  private val __nextProductWhenAttached13 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build()
  )

  private val __nextProductWhenNotAttached12 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build()
  )

  private val __nextProductWhenAttached12 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextProductWhenAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenAttached13).build(),
    CompiledField.Builder(
      name = "nextProductWhenNotAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenNotAttached12).build()
  )

  private val __nextProductWhenAttached14 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build()
  )

  private val __nextProductWhenNotAttached14 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build()
  )

  private val __nextProductWhenNotAttached13 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextProductWhenAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenAttached14).build(),
    CompiledField.Builder(
      name = "nextProductWhenNotAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenNotAttached14).build()
  )

  /**
   * Reached by product → not attached → not attached. It points to __nextProductWhenAttached12 and
   * __nextProductWhenNotAttached13.
   */
  private val __nextProductWhenNotAttached11 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextProductWhenAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenAttached12).build(),
    CompiledField.Builder(
      name = "nextProductWhenNotAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenNotAttached13).build()
  )

  /**
   * Top of the not-attached subtree, and only __product refers to it.
   */
  private val __nextProductWhenNotAttached7 = listOf(
    CompiledField.Builder(
      name = "ancillaryType",
      type = AncillaryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextProductWhenAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenAttached8).build(),
    CompiledField.Builder(
      name = "nextProductWhenNotAttached",
      type = AncillaryProduct.type
    ).selections(__nextProductWhenNotAttached11).build()
  )

  /**
   * Selection for the root product: ancillaryType plus both branches. The leftmost path runs
   * __product → __nextProductWhenAttached → __nextProductWhenAttached1 →
   * __nextProductWhenAttached2 → __nextProductWhenAttached3, five products counting this one, and
   * the last of them selects only ancillaryType.
   */
  private val __product = listOf(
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
    ).selections(__nextProductWhenNotAttached7).build()
  )

  /**
   * Unlike the branch fields below it, product here is non-null, so by this type every navigation
   * tree in a response carries a product.
   */
  private val __navigationTree = listOf(
    CompiledField.Builder(
      name = "product",
      type = AncillaryProduct.type.notNull()
    ).selections(__product).build()
  )

  /**
   * The evaluation's id is the only field selected here outside the product tree. Both fields in
   * this set are non-null.
   */
  private val __evaluation = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "navigationTree",
      type = NavigationTree.type.notNull()
    ).selections(__navigationTree).build()
  )

  /**
   * Single field selected on the response type. It is non-null, so a response must include the
   * evaluation.
   */
  private val __ancillariesRetailingEvaluationNavigationTree = listOf(
    CompiledField.Builder(
      name = "evaluation",
      type = Evaluation.type.notNull()
    ).selections(__evaluation).build()
  )

  /**
   * The only public member and the entry point. It holds one top-level field whose argument
   * `request` is bound to the operation variable of the same name, so the value is supplied when
   * the query runs rather than fixed here. Apollo Kotlin walks lists like this to know the
   * response shape without parsing query text, for example for its normalized cache.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ancillariesRetailingEvaluationNavigationTree",
      type = AncillariesRetailingEvaluationNavigationTreeResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("request", CompiledVariable("request")).build()
    )).selections(__ancillariesRetailingEvaluationNavigationTree).build()
  )
}
