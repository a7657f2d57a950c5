/*
 * Groups a segment index with passenger, kilo and piece counts, using generated equality.
 */
package type

public data class BaggageRequest(
  public val segmentTypeIndex: SegmentTypeIndex,
  public val numPassenger: Int,
  public val kilos: Int,
  public val pieces: Int,
)
