/*
 * Converts the JSON response of a navigation-tree query to and from typed Kotlin objects, with one
 * stateless adapter object per nested selection. Parsing starts at Data and passes through a fixed
 * chain of single required objects: the evaluation tree, the evaluation and the navigation tree.
 * That chain ends at a root product, and from there each node carries a required ancillaryType and
 * two optional child nodes under nextProductWhenAttached and nextProductWhenNotAttached. The
 * branching is unrolled instead of recursive, so every position has its own adapter and result
 * type. The result is a full binary tree of 31 product nodes, four branches deep, whose 16 deepest
 * nodes carry only ancillaryType. Every fromJson reads fields in any order and checks the required
 * ones at the end, every toJson writes all fields in a fixed order, and the same
 * CustomScalarAdapters instance is passed down unchanged.
 */
package com.caltarix.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import type.AncillaryType
import type.adapter.AncillaryType_ResponseAdapter

/**
 * These two warning categories are switched off for every adapter in the object. A shadowed name
 * or an unused lambda parameter added by a later edit here will therefore not be reported by the
 * compiler.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetAncillariesNavigationTreeQuery_ResponseAdapter {
  /**
   * Top of the response. Nothing in this file wraps Data with obj(), and its fromJson calls
   * selectName directly, so the caller must already have the reader inside the top-level JSON
   * object. Likewise, toJson only emits a name/value pair and relies on the caller to open and
   * close that object.
   */
  object Data : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.Data> {
    /**
     * selectName reports a match as a position in this list, and the when branches below switch on
     * that position. Adding or reordering a name here must be matched in the branches, or values
     * end up in the wrong variable.
     */
    val RESPONSE_NAMES: List<String> = listOf("ancillariesRetailingEvaluationNavigationTree")

    /**
     * Builds Data by scanning the object's fields one at a time into local variables and
     * constructing the result only after the loop ends, so the order of keys in the JSON does not
     * matter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.Data {
      // Starts as null so that a missing key can be told apart from a present one. The !! at
      // construction turns that absence into an exception.
      var ancillariesRetailingEvaluationNavigationTree: com.caltarix.common.GetAncillariesNavigationTreeQuery.AncillariesRetailingEvaluationNavigationTree? = null

      // Each pass handles one recognised field. The loop exits only through the else branch, that
      // is, as soon as selectName yields anything other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter: it opens the nested JSON object, lets that adapter
          // read its fields and closes the object again, leaving the reader at the next key of
          // this one. If the key appears twice, the later value overwrites the earlier one.
          0 -> ancillariesRetailingEvaluationNavigationTree = AncillariesRetailingEvaluationNavigationTree.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Construction is all-or-nothing. If the key was never seen, the !! throws a
      // NullPointerException and no Data is returned.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.Data(
          ancillariesRetailingEvaluationNavigationTree = ancillariesRetailingEvaluationNavigationTree!!
      )
    }

    /**
     * The name call must come before the value call, because the writer pairs each value with the
     * name given most recently.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.Data) {
      writer.name("ancillariesRetailingEvaluationNavigationTree")
      // obj() again supplies the braces of the nested object. The value is non-null by type, so no
      // nullable wrapper is used.
      AncillariesRetailingEvaluationNavigationTree.obj().toJson(writer, customScalarAdapters, value.ancillariesRetailingEvaluationNavigationTree)
    }
  }

  /**
   * Second link of the fixed chain from Data down to the root product. It holds one required
   * evaluation object, handled the same way Data handles its field, but this adapter is always
   * entered through obj() by the adapter above it.
   */
  object AncillariesRetailingEvaluationNavigationTree : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.AncillariesRetailingEvaluationNavigationTree> {
    val RESPONSE_NAMES: List<String> = listOf("evaluation")

    /**
     * Follows the same scan-then-construct approach. evaluation stays null until its key is seen,
     * and reaching the end of the object without it makes the !! below throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.AncillariesRetailingEvaluationNavigationTree {
      var evaluation: com.caltarix.common.GetAncillariesNavigationTreeQuery.Evaluation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> evaluation = Evaluation.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Because there is no catch anywhere in these adapters, a failure here ends the whole
      // Data.fromJson call.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.AncillariesRetailingEvaluationNavigationTree(
          evaluation = evaluation!!
      )
    }

    /**
     * Writes only evaluation, so the output of this adapter always has exactly one key, whatever
     * other keys the input held.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.AncillariesRetailingEvaluationNavigationTree) {
      writer.name("evaluation")
      Evaluation.obj().toJson(writer, customScalarAdapters, value.evaluation)
    }
  }

  /**
   * Third link, and the only node in the chain with two required fields: a string id and the
   * navigationTree that leads to the product tree. Because the when switches on position, the
   * fields may arrive in either order. For input {"navigationTree":{...},"id":"e1"}, selectName
   * yields 1 and then 0, and both variables are filled before construction.
   */
  object Evaluation : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.Evaluation> {
    /**
     * Position 0 feeds id and position 1 feeds navigationTree in the branches below, so the list
     * and the branches must be kept in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "navigationTree")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.Evaluation {
      var id: String? = null
      var navigationTree: com.caltarix.common.GetAncillariesNavigationTreeQuery.NavigationTree? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read through the plain StringAdapter without nullable(), which matches the
          // non-null id in the result type.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The navigation tree is parsed completely, down to the deepest product node, before the
          // loop moves on to the next key of this object.
          1 -> navigationTree = NavigationTree.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are checked. A response missing either id or navigationTree fails here even if
      // the other one was parsed, so a partly read evaluation is never returned.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.Evaluation(
          id = id!!,
          navigationTree = navigationTree!!
      )
    }

    /**
     * Writes id before navigationTree whatever order they were read in. A round trip can reorder
     * keys but never drops one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.Evaluation) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("navigationTree")
      NavigationTree.obj().toJson(writer, customScalarAdapters, value.navigationTree)
    }
  }

  /**
   * Fourth and last link of the chain. It wraps the single required product that is the root of
   * the branching tree.
   */
  object NavigationTree : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NavigationTree> {
    val RESPONSE_NAMES: List<String> = listOf("product")

    /**
     * If the product key is absent, the parse fails at the !! below. Every adapter above also
     * checks its own field, so that failure ends Data.fromJson as well.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NavigationTree {
      var product: com.caltarix.common.GetAncillariesNavigationTreeQuery.Product? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> product = Product.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NavigationTree(
          product = product!!
      )
    }

    /**
     * Writes only product. The obj() wrapper in the caller has already opened this object and will
     * close it after this returns.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NavigationTree) {
      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Root of the product tree. In the comments on the nodes below, a path is the sequence of keys
   * followed from this root to reach a node. Here the child under nextProductWhenAttached is typed
   * NextProductWhenAttached and the child under nextProductWhenNotAttached is typed
   * NextProductWhenNotAttached7. The numeric suffixes follow neither depth nor position, so check
   * the declared types, not the names, when tracing a branch.
   */
  object Product : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.Product> {
    /**
     * Positions 0, 1 and 2 stand for ancillaryType and the two child keys. The same three-name
     * list recurs in every branching node below.
     */
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType", "nextProductWhenAttached", "nextProductWhenNotAttached")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.Product {
      // All three start as null. Only ancillaryType is later checked, so either child, or both,
      // may end up null.
      var ancillaryType: AncillaryType? = null
      var nextProductWhenAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached? = null
      var nextProductWhenNotAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached7? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ancillaryType is decoded by the imported AncillaryType_ResponseAdapter without a
          // nullable wrapper, in line with it being required on every node of the tree.
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null here into a Kotlin null without entering the object
          // adapter, and obj() handles the non-null case by opening the nested object. An absent
          // key and a key that is explicitly null both leave the variable null.
          1 -> nextProductWhenAttached = NextProductWhenAttached.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> nextProductWhenNotAttached = NextProductWhenNotAttached7.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only ancillaryType is forced to be non-null. A product with neither child is valid, and
      // nothing is nested below it.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.Product(
          ancillaryType = ancillaryType!!,
          nextProductWhenAttached = nextProductWhenAttached,
          nextProductWhenNotAttached = nextProductWhenNotAttached
      )
    }

    /**
     * Always writes all three keys in this order, so a null child becomes an explicit JSON null.
     * Parsing {"ancillaryType":X} and writing it back gives the same ancillaryType followed by two
     * keys set to null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.Product) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)

      writer.name("nextProductWhenAttached")
      // The nullable wrapper writes a JSON null for an absent child. Otherwise it hands the value
      // to obj(), which puts the child's fields in braces.
      NextProductWhenAttached.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenAttached)

      writer.name("nextProductWhenNotAttached")
      NextProductWhenNotAttached7.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenNotAttached)
    }
  }

  /**
   * First-level node at path nextProductWhenAttached. It repeats the product shape one level down:
   * its children under nextProductWhenAttached and nextProductWhenNotAttached are typed
   * NextProductWhenAttached1 and NextProductWhenNotAttached3, and both of those branch again.
   */
  object NextProductWhenAttached : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType", "nextProductWhenAttached", "nextProductWhenNotAttached")

    /**
     * Reads fields in any order into three locals, just as Product does. Only the child adapters
     * called by branches 1 and 2 differ.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached {
      var ancillaryType: AncillaryType? = null
      var nextProductWhenAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached1? = null
      var nextProductWhenNotAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached3? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // NextProductWhenAttached1 sits at depth two, on the path that follows
          // nextProductWhenAttached twice.
          1 -> nextProductWhenAttached = NextProductWhenAttached1.obj().nullable().fromJson(reader, customScalarAdapters)
          // NextProductWhenNotAttached3 is also at depth two, even though it is listed much later
          // in the file.
          2 -> nextProductWhenNotAttached = NextProductWhenNotAttached3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // ancillaryType is required at every depth. A child object that lacks it makes the whole
      // response fail, not just this branch.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached(
          ancillaryType = ancillaryType!!,
          nextProductWhenAttached = nextProductWhenAttached,
          nextProductWhenNotAttached = nextProductWhenNotAttached
      )
    }

    /**
     * Writes in the same fixed key order as Product and passes each non-null child to its own
     * depth-specific adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)

      writer.name("nextProductWhenAttached")
      NextProductWhenAttached1.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenAttached)

      writer.name("nextProductWhenNotAttached")
      NextProductWhenNotAttached3.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenNotAttached)
    }
  }

  /**
   * Second-level node at path nextProductWhenAttached, nextProductWhenAttached. Its children,
   * NextProductWhenAttached2 and NextProductWhenNotAttached1, are third-level nodes that still
   * branch.
   */
  object NextProductWhenAttached1 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached1> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType", "nextProductWhenAttached", "nextProductWhenNotAttached")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached1 {
      var ancillaryType: AncillaryType? = null
      var nextProductWhenAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached2? = null
      var nextProductWhenNotAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // NextProductWhenAttached2 continues the path that follows nextProductWhenAttached only,
          // and its own children are leaves.
          1 -> nextProductWhenAttached = NextProductWhenAttached2.obj().nullable().fromJson(reader, customScalarAdapters)
          // NextProductWhenNotAttached1 is at the third level despite its low suffix, and it
          // likewise has only leaf children.
          2 -> nextProductWhenNotAttached = NextProductWhenNotAttached1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Nothing is checked on the children here. A missing third-level child simply stays null,
      // and its subtree is empty.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached1(
          ancillaryType = ancillaryType!!,
          nextProductWhenAttached = nextProductWhenAttached,
          nextProductWhenNotAttached = nextProductWhenNotAttached
      )
    }

    /**
     * Both children of this node branch themselves, so one call here can write nested objects two
     * levels below this one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached1) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)

      writer.name("nextProductWhenAttached")
      NextProductWhenAttached2.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenAttached)

      writer.name("nextProductWhenNotAttached")
      NextProductWhenNotAttached1.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenNotAttached)
    }
  }

  /**
   * Third-level node at path nextProductWhenAttached three times. This is the last level that
   * branches on this path: both children, NextProductWhenAttached3 and NextProductWhenNotAttached,
   * are leaves that hold only ancillaryType.
   */
  object NextProductWhenAttached2 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached2> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType", "nextProductWhenAttached", "nextProductWhenNotAttached")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached2 {
      var ancillaryType: AncillaryType? = null
      var nextProductWhenAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached3? = null
      var nextProductWhenNotAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> nextProductWhenAttached = NextProductWhenAttached3.obj().nullable().fromJson(reader, customScalarAdapters)
          // NextProductWhenNotAttached without a suffix is a fourth-level leaf here, not a
          // first-level node. The root's child under nextProductWhenNotAttached is
          // NextProductWhenNotAttached7.
          2 -> nextProductWhenNotAttached = NextProductWhenNotAttached.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"ancillaryType":T,"nextProductWhenNotAttached":{"ancillaryType":U}}, the loop fills
      // ancillaryType and the second child and leaves nextProductWhenAttached null. The result is
      // a node whose only child holds U.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached2(
          ancillaryType = ancillaryType!!,
          nextProductWhenAttached = nextProductWhenAttached,
          nextProductWhenNotAttached = nextProductWhenNotAttached
      )
    }

    /**
     * For the example above, this writes ancillaryType T, then nextProductWhenAttached as null,
     * then the leaf object holding U.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached2) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)

      writer.name("nextProductWhenAttached")
      NextProductWhenAttached3.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenAttached)

      writer.name("nextProductWhenNotAttached")
      NextProductWhenNotAttached.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenNotAttached)
    }
  }

  /**
   * Fourth-level leaf at the end of the path that follows nextProductWhenAttached four times. Its
   * name list holds only ancillaryType, so no nextProduct keys are collected at this depth. The
   * tree built by these adapters never goes deeper than four branches below the root product.
   */
  object NextProductWhenAttached3 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached3> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType")

    /**
     * A one-field version of the same loop. ancillaryType must be present, or the !! below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached3 {
      var ancillaryType: AncillaryType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached3(
          ancillaryType = ancillaryType!!
      )
    }

    /**
     * Writes a single key, because a leaf has no children to write.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached3) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
    }
  }

  /**
   * Fourth-level leaf at path nextProductWhenAttached, nextProductWhenAttached,
   * nextProductWhenNotAttached, nextProductWhenAttached, which makes it the first child of
   * NextProductWhenNotAttached1. It comes in the file before its parent, so file order says
   * nothing about position in the tree.
   */
  object NextProductWhenAttached4 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached4> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached4 {
      var ancillaryType: AncillaryType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The result holds only ancillaryType, so every instance of this type is a complete leaf
      // value.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached4(
          ancillaryType = ancillaryType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached4) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
    }
  }

  /**
   * Third-level node at path nextProductWhenAttached, nextProductWhenNotAttached,
   * nextProductWhenAttached, which makes it the first child of NextProductWhenNotAttached3. Its
   * two children, NextProductWhenAttached6 and NextProductWhenNotAttached4, are leaves.
   */
  object NextProductWhenAttached5 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached5> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType", "nextProductWhenAttached", "nextProductWhenNotAttached")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached5 {
      var ancillaryType: AncillaryType? = null
      var nextProductWhenAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached6? = null
      var nextProductWhenNotAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached4? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // NextProductWhenAttached6 is the leaf that ends this path with one more
          // nextProductWhenAttached.
          1 -> nextProductWhenAttached = NextProductWhenAttached6.obj().nullable().fromJson(reader, customScalarAdapters)
          // NextProductWhenNotAttached4 is the leaf that ends this path with one more
          // nextProductWhenNotAttached.
          2 -> nextProductWhenNotAttached = NextProductWhenNotAttached4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The two children are independent. Either can be present without the other, and each is
      // written back as null when it is absent.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached5(
          ancillaryType = ancillaryType!!,
          nextProductWhenAttached = nextProductWhenAttached,
          nextProductWhenNotAttached = nextProductWhenNotAttached
      )
    }

    /**
     * This node is one level above the leaves, so this call writes at most one more nested level
     * below it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached5) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)

      writer.name("nextProductWhenAttached")
      NextProductWhenAttached6.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenAttached)

      writer.name("nextProductWhenNotAttached")
      NextProductWhenNotAttached4.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenNotAttached)
    }
  }

  /**
   * Fourth-level leaf and the second child of NextProductWhenAttached2, at path
   * nextProductWhenAttached three times, then nextProductWhenNotAttached. Only ancillaryType is
   * read or written.
   */
  object NextProductWhenNotAttached : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached {
      var ancillaryType: AncillaryType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Lacking ancillaryType, this leaf throws here, and that failure ends the parse of the whole
      // response.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached(
          ancillaryType = ancillaryType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
    }
  }

  /**
   * Third-level node and the second child of NextProductWhenAttached1, at path
   * nextProductWhenAttached, nextProductWhenAttached, nextProductWhenNotAttached. Its children,
   * NextProductWhenAttached4 and NextProductWhenNotAttached2, are leaves.
   */
  object NextProductWhenNotAttached1 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached1> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType", "nextProductWhenAttached", "nextProductWhenNotAttached")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached1 {
      var ancillaryType: AncillaryType? = null
      var nextProductWhenAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached4? = null
      var nextProductWhenNotAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> nextProductWhenAttached = NextProductWhenAttached4.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> nextProductWhenNotAttached = NextProductWhenNotAttached2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rule as the other branching nodes: only ancillaryType is checked, and the leaf
      // children are optional.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached1(
          ancillaryType = ancillaryType!!,
          nextProductWhenAttached = nextProductWhenAttached,
          nextProductWhenNotAttached = nextProductWhenNotAttached
      )
    }

    /**
     * The order of keys written matches RESPONSE_NAMES, so this node's output always lists
     * ancillaryType first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached1) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)

      writer.name("nextProductWhenAttached")
      NextProductWhenAttached4.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenAttached)

      writer.name("nextProductWhenNotAttached")
      NextProductWhenNotAttached2.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenNotAttached)
    }
  }

  /**
   * Fourth-level leaf at path nextProductWhenAttached, nextProductWhenAttached,
   * nextProductWhenNotAttached, nextProductWhenNotAttached, which makes it the second child of
   * NextProductWhenNotAttached1.
   */
  object NextProductWhenNotAttached2 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached2> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached2 {
      var ancillaryType: AncillaryType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Like every leaf, it returns only ancillaryType, so any deeper data is never part of the
      // result.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached2(
          ancillaryType = ancillaryType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached2) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
    }
  }

  /**
   * Second-level node and the second child of the root's first child, at path
   * nextProductWhenAttached, nextProductWhenNotAttached. Both of its children,
   * NextProductWhenAttached5 and NextProductWhenNotAttached5, branch once more.
   */
  object NextProductWhenNotAttached3 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached3> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType", "nextProductWhenAttached", "nextProductWhenNotAttached")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached3 {
      var ancillaryType: AncillaryType? = null
      var nextProductWhenAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached5? = null
      var nextProductWhenNotAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached5? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> nextProductWhenAttached = NextProductWhenAttached5.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> nextProductWhenNotAttached = NextProductWhenNotAttached5.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returned to NextProductWhenAttached.fromJson, which stores it as its
      // nextProductWhenNotAttached value.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached3(
          ancillaryType = ancillaryType!!,
          nextProductWhenAttached = nextProductWhenAttached,
          nextProductWhenNotAttached = nextProductWhenNotAttached
      )
    }

    /**
     * Writing this node can emit two more nested levels, through the third-level children and then
     * their leaves.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached3) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)

      writer.name("nextProductWhenAttached")
      NextProductWhenAttached5.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenAttached)

      writer.name("nextProductWhenNotAttached")
      NextProductWhenNotAttached5.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenNotAttached)
    }
  }

  /**
   * Fourth-level leaf at path nextProductWhenAttached, nextProductWhenNotAttached,
   * nextProductWhenAttached, nextProductWhenAttached, which makes it the first child of
   * NextProductWhenAttached5.
   */
  object NextProductWhenAttached6 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached6> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached6 {
      var ancillaryType: AncillaryType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Its result has one field, which this fromJson always fills or else throws.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached6(
          ancillaryType = ancillaryType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached6) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
    }
  }

  /**
   * Fourth-level leaf at path nextProductWhenAttached, nextProductWhenNotAttached,
   * nextProductWhenNotAttached, nextProductWhenAttached, which makes it the first child of
   * NextProductWhenNotAttached5. This is the highest suffix used for a first child in the first
   * half of the tree.
   */
  object NextProductWhenAttached7 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached7> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached7 {
      var ancillaryType: AncillaryType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached7(
          ancillaryType = ancillaryType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached7) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
    }
  }

  /**
   * Fourth-level leaf at path nextProductWhenAttached, nextProductWhenNotAttached,
   * nextProductWhenAttached, nextProductWhenNotAttached, which makes it the second child of
   * NextProductWhenAttached5.
   */
  object NextProductWhenNotAttached4 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached4> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached4 {
      var ancillaryType: AncillaryType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached4(
          ancillaryType = ancillaryType!!
      )
    }

    /**
     * The output is always the single-key object holding ancillaryType, written by the imported
     * AncillaryType_ResponseAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached4) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
    }
  }

  /**
   * Third-level node at path nextProductWhenAttached, nextProductWhenNotAttached,
   * nextProductWhenNotAttached. Its children, NextProductWhenAttached7 and
   * NextProductWhenNotAttached6, are leaves.
   */
  object NextProductWhenNotAttached5 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached5> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType", "nextProductWhenAttached", "nextProductWhenNotAttached")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached5 {
      var ancillaryType: AncillaryType? = null
      var nextProductWhenAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached7? = null
      var nextProductWhenNotAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached6? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> nextProductWhenAttached = NextProductWhenAttached7.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> nextProductWhenNotAttached = NextProductWhenNotAttached6.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returned to NextProductWhenNotAttached3 as its second child, closing the third level of
      // the first half of the tree.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached5(
          ancillaryType = ancillaryType!!,
          nextProductWhenAttached = nextProductWhenAttached,
          nextProductWhenNotAttached = nextProductWhenNotAttached
      )
    }

    /**
     * Writes the leaf children through their own one-field adapters, after ancillaryType.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached5) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)

      writer.name("nextProductWhenAttached")
      NextProductWhenAttached7.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenAttached)

      writer.name("nextProductWhenNotAttached")
      NextProductWhenNotAttached6.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenNotAttached)
    }
  }

  /**
   * Fourth-level leaf at path nextProductWhenAttached, nextProductWhenNotAttached,
   * nextProductWhenNotAttached, nextProductWhenNotAttached. This is the last of the eight leaves
   * under the root's first child.
   */
  object NextProductWhenNotAttached6 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached6> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached6 {
      var ancillaryType: AncillaryType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached6(
          ancillaryType = ancillaryType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached6) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
    }
  }

  /**
   * First-level node and the root's second child. It heads the second half of the tree, which has
   * the same shape as the first but uses NextProductWhenAttached8 to 14 and
   * NextProductWhenNotAttached8 to 14. Its children are NextProductWhenAttached8 and
   * NextProductWhenNotAttached11.
   */
  object NextProductWhenNotAttached7 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached7> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType", "nextProductWhenAttached", "nextProductWhenNotAttached")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached7 {
      var ancillaryType: AncillaryType? = null
      var nextProductWhenAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached8? = null
      var nextProductWhenNotAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached11? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Trace for the path nextProductWhenNotAttached, nextProductWhenAttached,
          // nextProductWhenNotAttached, nextProductWhenAttached: Product calls this adapter, this
          // line calls NextProductWhenAttached8, that calls NextProductWhenNotAttached9, and that
          // calls the leaf NextProductWhenAttached11.
          1 -> nextProductWhenAttached = NextProductWhenAttached8.obj().nullable().fromJson(reader, customScalarAdapters)
          // The suffix jumps to 11 here because the names do not follow the tree.
          // NextProductWhenNotAttached11 is a second-level node, not a leaf.
          2 -> nextProductWhenNotAttached = NextProductWhenNotAttached11.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returned to Product.fromJson as its nextProductWhenNotAttached value, with the whole
      // second half of the tree already built beneath it.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached7(
          ancillaryType = ancillaryType!!,
          nextProductWhenAttached = nextProductWhenAttached,
          nextProductWhenNotAttached = nextProductWhenNotAttached
      )
    }

    /**
     * Writes the second half of the tree in the same key order used everywhere else.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached7) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)

      writer.name("nextProductWhenAttached")
      NextProductWhenAttached8.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenAttached)

      writer.name("nextProductWhenNotAttached")
      NextProductWhenNotAttached11.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenNotAttached)
    }
  }

  /**
   * Second-level node at path nextProductWhenNotAttached, nextProductWhenAttached. Its children,
   * NextProductWhenAttached9 and NextProductWhenNotAttached9, both branch again.
   */
  object NextProductWhenAttached8 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached8> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType", "nextProductWhenAttached", "nextProductWhenNotAttached")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached8 {
      var ancillaryType: AncillaryType? = null
      var nextProductWhenAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached9? = null
      var nextProductWhenNotAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached9? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> nextProductWhenAttached = NextProductWhenAttached9.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> nextProductWhenNotAttached = NextProductWhenNotAttached9.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing ancillaryType at this depth still aborts the entire response, because no adapter
      // in the chain catches the exception.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached8(
          ancillaryType = ancillaryType!!,
          nextProductWhenAttached = nextProductWhenAttached,
          nextProductWhenNotAttached = nextProductWhenNotAttached
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached8) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)

      writer.name("nextProductWhenAttached")
      NextProductWhenAttached9.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenAttached)

      writer.name("nextProductWhenNotAttached")
      NextProductWhenNotAttached9.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenNotAttached)
    }
  }

  /**
   * Third-level node at path nextProductWhenNotAttached, nextProductWhenAttached,
   * nextProductWhenAttached. Its children, NextProductWhenAttached10 and
   * NextProductWhenNotAttached8, are leaves.
   */
  object NextProductWhenAttached9 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached9> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType", "nextProductWhenAttached", "nextProductWhenNotAttached")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached9 {
      var ancillaryType: AncillaryType? = null
      var nextProductWhenAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached10? = null
      var nextProductWhenNotAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached8? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> nextProductWhenAttached = NextProductWhenAttached10.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> nextProductWhenNotAttached = NextProductWhenNotAttached8.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Either child may be null. A node with both children null is written back with two explicit
      // null keys.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached9(
          ancillaryType = ancillaryType!!,
          nextProductWhenAttached = nextProductWhenAttached,
          nextProductWhenNotAttached = nextProductWhenNotAttached
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached9) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)

      writer.name("nextProductWhenAttached")
      NextProductWhenAttached10.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenAttached)

      writer.name("nextProductWhenNotAttached")
      NextProductWhenNotAttached8.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenNotAttached)
    }
  }

  /**
   * Fourth-level leaf at path nextProductWhenNotAttached, then nextProductWhenAttached three
   * times, which makes it the first child of NextProductWhenAttached9.
   */
  object NextProductWhenAttached10 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached10> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached10 {
      var ancillaryType: AncillaryType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached10(
          ancillaryType = ancillaryType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached10) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
    }
  }

  /**
   * Fourth-level leaf at path nextProductWhenNotAttached, nextProductWhenAttached,
   * nextProductWhenAttached, nextProductWhenNotAttached, which makes it the second child of
   * NextProductWhenAttached9.
   */
  object NextProductWhenNotAttached8 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached8> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached8 {
      var ancillaryType: AncillaryType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached8(
          ancillaryType = ancillaryType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached8) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
    }
  }

  /**
   * Third-level node at path nextProductWhenNotAttached, nextProductWhenAttached,
   * nextProductWhenNotAttached. Its children, NextProductWhenAttached11 and
   * NextProductWhenNotAttached10, are leaves.
   */
  object NextProductWhenNotAttached9 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached9> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType", "nextProductWhenAttached", "nextProductWhenNotAttached")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached9 {
      var ancillaryType: AncillaryType? = null
      var nextProductWhenAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached11? = null
      var nextProductWhenNotAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached10? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> nextProductWhenAttached = NextProductWhenAttached11.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> nextProductWhenNotAttached = NextProductWhenNotAttached10.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returned to NextProductWhenAttached8 as its second child.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached9(
          ancillaryType = ancillaryType!!,
          nextProductWhenAttached = nextProductWhenAttached,
          nextProductWhenNotAttached = nextProductWhenNotAttached
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached9) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)

      writer.name("nextProductWhenAttached")
      NextProductWhenAttached11.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenAttached)

      writer.name("nextProductWhenNotAttached")
      NextProductWhenNotAttached10.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenNotAttached)
    }
  }

  /**
   * Fourth-level leaf at path nextProductWhenNotAttached, nextProductWhenAttached,
   * nextProductWhenNotAttached, nextProductWhenAttached, which is the end point of the trace
   * written on NextProductWhenNotAttached7.
   */
  object NextProductWhenAttached11 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached11> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached11 {
      var ancillaryType: AncillaryType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached11(
          ancillaryType = ancillaryType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached11) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
    }
  }

  /**
   * Fourth-level leaf at path nextProductWhenNotAttached, nextProductWhenAttached,
   * nextProductWhenNotAttached, nextProductWhenNotAttached, which makes it the second child of
   * NextProductWhenNotAttached9.
   */
  object NextProductWhenNotAttached10 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached10> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached10 {
      var ancillaryType: AncillaryType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached10(
          ancillaryType = ancillaryType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached10) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
    }
  }

  /**
   * Third-level node at path nextProductWhenNotAttached, nextProductWhenNotAttached,
   * nextProductWhenAttached, which makes it the first child of NextProductWhenNotAttached11. Its
   * children, NextProductWhenAttached13 and NextProductWhenNotAttached12, are leaves.
   */
  object NextProductWhenAttached12 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached12> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType", "nextProductWhenAttached", "nextProductWhenNotAttached")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached12 {
      var ancillaryType: AncillaryType? = null
      var nextProductWhenAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached13? = null
      var nextProductWhenNotAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached12? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> nextProductWhenAttached = NextProductWhenAttached13.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> nextProductWhenNotAttached = NextProductWhenNotAttached12.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with every branching node, only ancillaryType is checked before construction.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached12(
          ancillaryType = ancillaryType!!,
          nextProductWhenAttached = nextProductWhenAttached,
          nextProductWhenNotAttached = nextProductWhenNotAttached
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached12) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)

      writer.name("nextProductWhenAttached")
      NextProductWhenAttached13.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenAttached)

      writer.name("nextProductWhenNotAttached")
      NextProductWhenNotAttached12.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenNotAttached)
    }
  }

  /**
   * Fourth-level leaf at path nextProductWhenNotAttached, nextProductWhenNotAttached,
   * nextProductWhenAttached, nextProductWhenAttached.
   */
  object NextProductWhenAttached13 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached13> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached13 {
      var ancillaryType: AncillaryType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached13(
          ancillaryType = ancillaryType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached13) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
    }
  }

  /**
   * Fourth-level leaf at path nextProductWhenNotAttached, nextProductWhenNotAttached,
   * nextProductWhenAttached, nextProductWhenNotAttached, which makes it the second child of
   * NextProductWhenAttached12.
   */
  object NextProductWhenNotAttached12 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached12> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached12 {
      var ancillaryType: AncillaryType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached12(
          ancillaryType = ancillaryType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached12) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
    }
  }

  /**
   * Second-level node at path nextProductWhenNotAttached twice. Its children are
   * NextProductWhenAttached12 and NextProductWhenNotAttached13, and both branch once more before
   * the leaves.
   */
  object NextProductWhenNotAttached11 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached11> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType", "nextProductWhenAttached", "nextProductWhenNotAttached")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached11 {
      var ancillaryType: AncillaryType? = null
      var nextProductWhenAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached12? = null
      var nextProductWhenNotAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached13? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> nextProductWhenAttached = NextProductWhenAttached12.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> nextProductWhenNotAttached = NextProductWhenNotAttached13.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returned to NextProductWhenNotAttached7 as its second child.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached11(
          ancillaryType = ancillaryType!!,
          nextProductWhenAttached = nextProductWhenAttached,
          nextProductWhenNotAttached = nextProductWhenNotAttached
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached11) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)

      writer.name("nextProductWhenAttached")
      NextProductWhenAttached12.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenAttached)

      writer.name("nextProductWhenNotAttached")
      NextProductWhenNotAttached13.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenNotAttached)
    }
  }

  /**
   * Third-level node at path nextProductWhenNotAttached three times. Its children,
   * NextProductWhenAttached14 and NextProductWhenNotAttached14, are the last two leaves of the
   * tree.
   */
  object NextProductWhenNotAttached13 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached13> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType", "nextProductWhenAttached", "nextProductWhenNotAttached")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached13 {
      var ancillaryType: AncillaryType? = null
      var nextProductWhenAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached14? = null
      var nextProductWhenNotAttached: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached14? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> nextProductWhenAttached = NextProductWhenAttached14.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> nextProductWhenNotAttached = NextProductWhenNotAttached14.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The last branching node of the tree to be constructed along the path that only follows
      // nextProductWhenNotAttached.
      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached13(
          ancillaryType = ancillaryType!!,
          nextProductWhenAttached = nextProductWhenAttached,
          nextProductWhenNotAttached = nextProductWhenNotAttached
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached13) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)

      writer.name("nextProductWhenAttached")
      NextProductWhenAttached14.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenAttached)

      writer.name("nextProductWhenNotAttached")
      NextProductWhenNotAttached14.obj().nullable().toJson(writer, customScalarAdapters, value.nextProductWhenNotAttached)
    }
  }

  /**
   * Fourth-level leaf at path nextProductWhenNotAttached three times, then
   * nextProductWhenAttached.
   */
  object NextProductWhenAttached14 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached14> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached14 {
      var ancillaryType: AncillaryType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached14(
          ancillaryType = ancillaryType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenAttached14) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
    }
  }

  /**
   * Fourth-level leaf at the end of the path that follows nextProductWhenNotAttached four times,
   * the deepest node on that path. Like every leaf, it reads and writes only ancillaryType, so
   * nothing below it is parsed.
   */
  object NextProductWhenNotAttached14 : Adapter<com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached14> {
    val RESPONSE_NAMES: List<String> = listOf("ancillaryType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached14 {
      var ancillaryType: AncillaryType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached14(
          ancillaryType = ancillaryType!!
      )
    }

    /**
     * Writes the final leaf. After this, the enclosing obj() wrappers close each open object back
     * up to the one Data's caller opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.caltarix.common.GetAncillariesNavigationTreeQuery.NextProductWhenNotAttached14) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
    }
  }
}
