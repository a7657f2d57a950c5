/*
 * Holds the integer resource IDs for the browser-actions context menu's maximum width and minimum
 * padding dimensions.
 */
package androidx.browser;

public final class R$dimen
{
    public static final int browser_actions_context_menu_max_width = 2131165410;
    public static final int browser_actions_context_menu_min_padding = 2131165411;
}
