/*
 * Static helpers that turn strings into numbers or booleans without throwing, replacing failures
 * with null or a caller-given fallback. Also provides null-to-empty and tag-stripping string
 * utilities.
 */
package garnofen.api.common;

final public class Extensions {

    private Extensions(){}

    public static Integer tryParseInt(String s)
    {
        try
        {
            // Every parse failure returns null instead of throwing, including null input and
            // values like "12.5".
            return Integer.parseInt(s);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public static Integer tryParseInt(String s, Integer dflt)
    {
        try
        {
            return Integer.parseInt(s);
        }
        catch (Exception e)
        {
            return dflt;
        }
    }

    public static Double tryParseDouble(String s)
    {
        try
        {
            return Double.parseDouble(s);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public static String trySafeDefault(String test)
    {
        return test == null ? "" : test;
    }

    public static Boolean tryParseBoolean(String s)
    {
        // Returns false for null or any text other than "true" in any letter case, so the result
        // is never null.
        return Boolean.parseBoolean(s);
    }

    public static String getTagContent(String src, String tag){
        // Removes every copy of the opening and closing tag, not only the outer pair:
        // "<a>x</a><a>y</a>" with tag "a" gives "xy".
        return src != null && tag != null ? src.replace("<"+tag+">","").replace("</"+tag+">","") : "";
    }
}
