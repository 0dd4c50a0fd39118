/*
 * Turns an integer bit mask into a bracketed, comma-separated list of names. There is one name for
 * each of fourteen known bits, from 1 up to 8192, and names appear in ascending bit order
 * regardless of how the mask was built.
 */
package blur.effects;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class FlagNames {
    public static final FlagNames INSTANCE = new FlagNames();

    private FlagNames() {
    }

    /**
     * Each bit is tested on its own with BitFlags.contains, so set bits above 8192 add nothing.
     * For example, flags 37 (1 + 4 + 32) gives "[BlurEnabled, ScreenPosition, BlurRadius]", and a
     * mask of 0 gives "[]".
     */
    public final String describeFlags(int flags) {
        List list = CollectionsKt.createListBuilder();
        if (BitFlags.contains(flags, 1)) {
            list.add("BlurEnabled");
        }
        if (BitFlags.contains(flags, 2)) {
            list.add("InputScale");
        }
        if (BitFlags.contains(flags, 4)) {
            list.add("ScreenPosition");
        }
        if (BitFlags.contains(flags, 8)) {
            list.add("RelativePosition");
        }
        if (BitFlags.contains(flags, 16)) {
            list.add("Size");
        }
        if (BitFlags.contains(flags, 32)) {
            list.add("BlurRadius");
        }
        if (BitFlags.contains(flags, 64)) {
            list.add("NoiseFactor");
        }
        if (BitFlags.contains(flags, 128)) {
            list.add("Mask");
        }
        if (BitFlags.contains(flags, 256)) {
            list.add("BackgroundColor");
        }
        if (BitFlags.contains(flags, 512)) {
            list.add("Tints");
        }
        if (BitFlags.contains(flags, 1024)) {
            list.add("FallbackTint");
        }
        if (BitFlags.contains(flags, 2048)) {
            list.add("Alpha");
        }
        if (BitFlags.contains(flags, 4096)) {
            list.add("Progressive");
        }
        if (BitFlags.contains(flags, 8192)) {
            list.add("Areas");
        }
        // A limit of -1 means joinToString never truncates, so the "..." marker cannot appear. The
        // build call turns the builder into the finished list before it is joined.
        return CollectionsKt.joinToString(CollectionsKt.build(list), ", ", "[", "]", -1, "...", null);
    }
}
