/*
 * Character comparison helpers.
 */
package text.codec;

abstract class CharCompare extends CharSupport
{
    public static final boolean equalsIgnoreCaseIf(char c1, char c2, boolean ignoreCase)
    {
        if (c1 == c2)
        {
            return true;
        }

        if (!ignoreCase)
        {
            return false;
        }

        // Checking both uppercase and lowercase forms also matches letters whose uppercase forms
        // differ but lowercase forms agree.
        char u1 = Character.toUpperCase(c1);
        char u2 = Character.toUpperCase(c2);
        return u1 == u2 || Character.toLowerCase(u1) == Character.toLowerCase(u2);
    }

    public static boolean isSurrogate(char c)
    {
        // Covers both high and low surrogates, U+D800 through U+DFFF.
        return '\ud800' <= c && c < '\ue000';
    }
}
