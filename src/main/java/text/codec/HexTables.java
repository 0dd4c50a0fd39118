/*
 * Builds lookup tables once at class load for turning bytes into two-character hex and hex
 * characters back into digit values. Pair tables pack both characters of a byte's hex form into
 * one int, high character in the upper bits. Digit tables map a character code to 0–15, or -1 for
 * anything else. Only the lowercase pair table is exposed, as the shared array itself.
 */
package text.codec;

public abstract class HexTables
{
    private static final int[] HEX_LOWER_PAIRS;
    private static final int[] HEX_UPPER_PAIRS;
    private static final int[] HEX_DIGIT_VALUES;
    private static final long[] HEX_DIGIT_LONG_VALUES;

    static
    {
        int[] lower = new int[256];
        int i;
        for (i = 0; i < 256; i++)
        {
            int hi = "0123456789abcdef".charAt(i >> 4);
            int lo = "0123456789abcdef".charAt(i & 15);
            // For byte 167: i>>4 = 10 gives 'a' (97), i&15 = 7 gives '7' (55), stored as 97<<8|55
            // = 24887.
            lower[i] = hi << 8 | lo;
        }
        HEX_LOWER_PAIRS = lower;

        int[] upper = new int[256];
        for (i = 0; i < 256; i++)
        {
            int hi = "0123456789ABCDEF".charAt(i >> 4);
            int lo = "0123456789ABCDEF".charAt(i & 15);
            upper[i] = hi << 8 | lo;
        }
        HEX_UPPER_PAIRS = upper;

        int[] hexDigitValues = new int[256];
        // -1 marks every non-hex code; the array has 256 slots, so lookups need character codes
        // below 256.
        for (i = 0; i < 256; i++)
            hexDigitValues[i] = -1;
        int value = 0;
        for (i = 0; i < "0123456789abcdef".length(); i++)
            hexDigitValues["0123456789abcdef".charAt(i)] = value++;
        value = 0;
        // Uppercase letters get the same values, so 'A' and 'a' both map to 10; digits are
        // rewritten with identical values.
        for (i = 0; i < "0123456789ABCDEF".length(); i++)
            hexDigitValues["0123456789ABCDEF".charAt(i)] = value++;
        HEX_DIGIT_VALUES = hexDigitValues;

        // Same mapping as the int table, held as longs.
        long[] hexDigitLongValues = new long[256];
        for (i = 0; i < 256; i++)
            hexDigitLongValues[i] = -1L;
        long longValue = 0L;
        for (i = 0; i < "0123456789abcdef".length(); i++)
            hexDigitLongValues["0123456789abcdef".charAt(i)] = longValue++;
        longValue = 0L;
        for (i = 0; i < "0123456789ABCDEF".length(); i++)
            hexDigitLongValues["0123456789ABCDEF".charAt(i)] = longValue++;
        HEX_DIGIT_LONG_VALUES = hexDigitLongValues;
    }

    public static final int[] getHexLowerPairs()
    {
        return HEX_LOWER_PAIRS;
    }
}
