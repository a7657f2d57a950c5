/*
 * Maps styleable attribute groups to arrays of attribute resource ids, and maps each
 * CalendarView_cv_ constant to its position in the CalendarView array; Android's
 * obtainStyledAttributes takes such an array and returns a TypedArray indexed the same way.
 */
package com.garnofen.calendarview;

public final class R$styleable {
  /**
   * Indices run 0 through 10 in the order of the CalendarView array's eleven entries, so reading a
   * TypedArray at CalendarView_cv_orientation (7) returns the value for the eighth attribute id.
   */
  public static final int CalendarView_cv_dayViewResource = 0;

  public static final int CalendarView_cv_hasBoundaries = 1;

  public static final int CalendarView_cv_inDateStyle = 2;

  public static final int CalendarView_cv_maxRowCount = 3;

  public static final int CalendarView_cv_monthFooterResource = 4;

  public static final int CalendarView_cv_monthHeaderResource = 5;

  public static final int CalendarView_cv_monthViewClass = 6;

  public static final int CalendarView_cv_orientation = 7;

  public static final int CalendarView_cv_outDateStyle = 8;

  public static final int CalendarView_cv_scrollMode = 9;

  public static final int CalendarView_cv_wrappedPageHeightAnimationDuration = 10;

  /**
   * Its length must stay at eleven to match the indices above; reordering entries without updating
   * those constants would read the wrong attribute.
   */
  public static final int[] CalendarView = {
    0x7f040274, 0x7f040275, 0x7f040276, 0x7f040277,
    0x7f040278, 0x7f040279, 0x7f04027a, 0x7f04027b,
    0x7f04027c, 0x7f04027d, 0x7f04027e
  };

  public static final int[] Capability = {
    0x7f0405a8, 0x7f040627
  };

  public static final int[] ColorStateListItem = {
    0x010101a5, 0x0101031f, 0x01010647, 0x7f040046,
    0x7f040407
  };

  public static final int[] FontFamily = {
    0x7f040352, 0x7f040353, 0x7f040354, 0x7f040355,
    0x7f040356, 0x7f040357, 0x7f040358
  };

  public static final int[] FontFamilyFont = {
    0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
    0x01010570, 0x7f040350, 0x7f040359, 0x7f04035a,
    0x7f04035b, 0x7f040789
  };

  public static final int[] GradientColorItem = {
    0x010101a5, 0x01010514
  };

  public static final int[] GradientColor = {
    0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
    0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
    0x01010510, 0x01010511, 0x01010512, 0x01010513
  };

  public static final int[] RecyclerView = {
    0x010100c4, 0x010100eb, 0x010100f1, 0x7f04031f,
    0x7f040320, 0x7f040321, 0x7f040322, 0x7f040323,
    0x7f040418, 0x7f0405bc, 0x7f040652, 0x7f040663
  };
}
