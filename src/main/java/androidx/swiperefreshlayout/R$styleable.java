/*
 * Styleable attribute tables: each int[] lists attribute resource IDs, and an index constant gives
 * an attribute's position inside its table for reading styled values. GradientColor,
 * GradientColorItem and SwipeRefreshLayout are assigned in the static initializer, not inline.
 */
package androidx.swiperefreshlayout;

public final class R$styleable
{
    public static final int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130968646, 2130969607 };
    public static final int[] FontFamily = { 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432 };
    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969424, 2130969433, 2130969434, 2130969435, 2130970505 };
    public static final int[] GradientColor;
    public static final int[] GradientColorItem;
    /**
     * Index 0 is the first and only entry of SwipeRefreshLayout, so this index and that table must
     * change together.
     */
    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0;
    public static final int[] SwipeRefreshLayout;
    
    static {
        GradientColor = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        GradientColorItem = new int[] { 16843173, 16844052 };
        SwipeRefreshLayout = new int[] { 2130970265 };
    }
}
