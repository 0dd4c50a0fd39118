/*
 * Holds a fixed table of symbol versions, each pairing a width and height with a second size pair
 * and an error-correction layout, and finds the entry for given dimensions. The table is built
 * once when the class loads. Each entry's constructor sums its block groups into a total codeword
 * count that never changes afterwards. forDimensions rejects odd sizes, then scans the table for
 * an exact width and height match. ECBlocks and ECBlock hold the error-correction codewords per
 * block and the groups of blocks that share a data size.
 */
package qr;

import com.google.zxing.FormatException;

/** Symbol sizes and their error-correction block layout, one entry per version. */
public final class Version {

  /**
   * Entries are listed by ascending version number, so index n holds version n + 1. No two entries
   * share a width and height pair, so the first match in forDimensions is the only one.
   */
  private static final Version[] VERSIONS = createVersions();

  private final int versionNumber;
  private final int width;
  private final int height;
  private final int altWidth;
  private final int altHeight;
  private final ECBlocks ecBlocks;
  /**
   * Derived in the constructor as the sum over block groups of count × (data codewords +
   * error-correction codewords per block).
   */
  private final int totalCodewords;

  private Version(int versionNumber,
                  int width, int height,
                  int alt_width, int alt_height,
                  ECBlocks ecBlocks) {
    this.versionNumber = versionNumber;
    this.width = width;
    this.height = height;
    this.altWidth = alt_width;
    this.altHeight = alt_height;
    this.ecBlocks = ecBlocks;

    // Calculate the total number of codewords
    int total = 0;
    // Every group shares this one per-block value. Version 1 gives 1 × (3 + 5) = 8. Version 24 has
    // 62 per block and groups (8, 156) and (2, 155), giving 8 × 218 + 2 × 217 = 1744 + 434 = 2178.
    int ecCodewords = ecBlocks.getEcCodewordsPerBlock();
    ECBlock[] ecbArray = ecBlocks.getBlocks();
    for (ECBlock ecBlock : ecbArray) {
      total += ecBlock.getCount() * (ecBlock.getDataCodewords() + ecCodewords);
    }
    this.totalCodewords = total;
  }


  /**
   * One error-correction setting per version: the codewords each block adds, plus one or two block
   * groups, which are the only counts its constructors allow. getBlocks returns the stored array,
   * not a copy.
   */
  static final class ECBlocks {
    private final int ecCodewordsPerBlock;
    private final ECBlock[] blocks;

    private ECBlocks(int ecCodewordsPerBlock, ECBlock ecBlocks) {
      this.ecCodewordsPerBlock = ecCodewordsPerBlock;
      this.blocks = new ECBlock[] { ecBlocks };
    }

    private ECBlocks(int ecCodewordsPerBlock, ECBlock ecBlocks1, ECBlock ecBlocks2) {
      this.ecCodewordsPerBlock = ecCodewordsPerBlock;
      this.blocks = new ECBlock[] { ecBlocks1, ecBlocks2 };
    }

    int getEcCodewordsPerBlock() {
      return ecCodewordsPerBlock;
    }

    ECBlock[] getBlocks() {
      return blocks;
    }
  }

  /**
   * A group of count blocks, each carrying dataCodewords data codewords.
   */
  static final class ECBlock {
    private final int count;
    private final int dataCodewords;

    private ECBlock(int count, int dataCodewords) {
      this.count = count;
      this.dataCodewords = dataCodewords;
    }

    int getCount() {
      return count;
    }

    int getDataCodewords() {
      return dataCodewords;
    }
  }

  /**
   * Runs once, from the VERSIONS initializer. Entries 1 to 24 are square, and entries 25 to 48 all
   * have a width smaller than their height.
   */
  private static Version[] createVersions() {
    return new Version[] {
        new Version(1,  10, 10, 8, 8,     new ECBlocks(5,  new ECBlock( 1, 3))),
        new Version(2,  12, 12, 10, 10,   new ECBlocks(7,  new ECBlock( 1, 5))),
        new Version(3,  14, 14, 12, 12,   new ECBlocks(10, new ECBlock( 1, 8))),
        new Version(4,  16, 16, 14, 14,   new ECBlocks(12, new ECBlock( 1, 12))),
        new Version(5,  18, 18, 16, 16,   new ECBlocks(14, new ECBlock( 1, 18))),
        new Version(6,  20, 20, 18, 18,   new ECBlocks(18, new ECBlock( 1, 22))),
        new Version(7,  22, 22, 20, 20,   new ECBlocks(20, new ECBlock( 1, 30))),
        new Version(8,  24, 24, 22, 22,   new ECBlocks(24, new ECBlock( 1, 36))),
        new Version(9,  26, 26, 24, 24,   new ECBlocks(28, new ECBlock( 1, 44))),
        new Version(10, 32, 32, 14, 14,   new ECBlocks(36, new ECBlock( 1, 62))),
        new Version(11, 36, 36, 16, 16,   new ECBlocks(42, new ECBlock( 1, 86))),
        new Version(12, 40, 40, 18, 18,   new ECBlocks(48, new ECBlock( 1, 114))),
        new Version(13, 44, 44, 20, 20,   new ECBlocks(56, new ECBlock( 1, 144))),
        new Version(14, 48, 48, 22, 22,   new ECBlocks(68, new ECBlock( 1, 174))),
        new Version(15, 52, 52, 24, 24,   new ECBlocks(42, new ECBlock( 2, 102))),
        new Version(16, 64, 64, 14, 14,   new ECBlocks(56, new ECBlock( 2, 140))),
        new Version(17, 72, 72, 16, 16,   new ECBlocks(36, new ECBlock( 4, 92))),
        new Version(18, 80, 80, 18, 18,   new ECBlocks(48, new ECBlock( 4, 114))),
        new Version(19, 88, 88, 20, 20,   new ECBlocks(56, new ECBlock( 4, 144))),
        new Version(20, 96, 96, 22, 22,   new ECBlocks(68, new ECBlock( 4, 174))),
        new Version(21, 104, 104, 24, 24, new ECBlocks(56, new ECBlock( 6, 136))),
        new Version(22, 120, 120, 18, 18, new ECBlocks(68, new ECBlock( 6, 175))),
        new Version(23, 132, 132, 20, 20, new ECBlocks(62, new ECBlock( 8, 163))),
        new Version(24, 144, 144, 22, 22, new ECBlocks(62, new ECBlock( 8, 156), new ECBlock(2, 155))),

        new Version(25, 8,  18, 6, 16,   new ECBlocks(7,  new ECBlock( 1, 5))),
        new Version(26, 8,  32, 6, 14,   new ECBlocks(11, new ECBlock( 1, 10))),
        new Version(27, 12, 26, 10, 24,  new ECBlocks(14, new ECBlock( 1, 16))),
        new Version(28, 12, 36, 10, 16,  new ECBlocks(18, new ECBlock( 1, 22))),
        new Version(29, 16, 36, 14, 16,  new ECBlocks(24, new ECBlock( 1, 32))),
        new Version(30, 16, 48, 14, 22,  new ECBlocks(28, new ECBlock( 1, 49))),

        new Version(31, 8, 48, 6, 22,    new ECBlocks(15, new ECBlock( 1, 18))),
        new Version(32, 8, 64, 6, 14,    new ECBlocks(18, new ECBlock( 1, 24))),
        new Version(33, 8, 80, 6, 18,    new ECBlocks(22, new ECBlock( 1, 32))),
        new Version(34, 8, 96, 6, 22,    new ECBlocks(28, new ECBlock( 1, 38))),
        new Version(35, 8, 120, 6, 18,    new ECBlocks(32, new ECBlock( 1, 49))),
        new Version(36, 8, 144, 6, 22,    new ECBlocks(36, new ECBlock( 1, 63))),

        new Version(37, 12, 64, 10, 14,  new ECBlocks(27, new ECBlock( 1, 43))),
        new Version(38, 12, 88, 10, 20,  new ECBlocks(36, new ECBlock( 1, 64))),
        new Version(39, 16, 64, 14, 14,  new ECBlocks(36, new ECBlock( 1, 62))),

        new Version(40, 20, 36, 18, 16,  new ECBlocks(28, new ECBlock( 1, 44))),
        new Version(41, 20, 44, 18, 20,  new ECBlocks(34, new ECBlock( 1, 56))),
        new Version(42, 20, 64, 18, 14,  new ECBlocks(42, new ECBlock( 1, 84))),
        new Version(43, 22, 48, 20, 22,  new ECBlocks(38, new ECBlock( 1, 72))),
        new Version(44, 24, 48, 22, 22,  new ECBlocks(41, new ECBlock( 1, 80))),
        new Version(45, 24, 64, 22, 14,  new ECBlocks(46, new ECBlock( 1, 108))),
        new Version(46, 26, 40, 24, 18,  new ECBlocks(38, new ECBlock( 1, 70))),
        new Version(47, 26, 48, 24, 22,  new ECBlocks(42, new ECBlock( 1, 90))),
        new Version(48, 26, 64, 24, 14,  new ECBlocks(50, new ECBlock( 1, 118)))
    };
  }

  /**
   * @param width symbol width
   * @param height symbol height
   * @return the {@link Version} with exactly these dimensions
   * @throws FormatException if either dimension is odd or no version matches
   */
  public static Version forDimensions(int width, int height) throws FormatException {
    // Bit 0 is set only for odd numbers, so odd sizes are rejected before the scan. For example, 9
    // × 9 throws, while 10 × 10 goes on to return version 1.
    if ((width & 0x01) != 0 || (height & 0x01) != 0) {
      throw FormatException.getFormatInstance();
    }
    // Linear scan over all 48 entries. Width and height are matched in the order given, so 8 × 18
    // returns version 25 while 18 × 8 finds nothing.
    for (Version version : VERSIONS) {
      if (version.width == width && version.height == height) {
        return version;
      }
    }
    // Reached for even sizes that are not in the table, such as 28 × 28.
    throw  FormatException.getFormatInstance();
  }

  public int getAltWidth(){
    return altWidth;
  }

  public int getAltHeight(){
    return altHeight;
  }

  ECBlocks getEcBlocks() {
    return ecBlocks;
  }
  public int getHeight() {
    return height;
  }
  public int getWidth() {
    return width;
  }

  /**
   * @return total codewords
   */
  public int getTotalCodewords() {
    return totalCodewords;
  }

  /**
   * @return version number
   */
  public int getVersionNumber() {
    return versionNumber;
  }

  /**
   * Prints only the number, for example "24" for the last square entry.
   */
  @Override
  public String toString() {
    return String.valueOf(versionNumber);
  }
}
