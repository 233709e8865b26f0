/*
 * Wraps an AdSizeSpec and offers a fixed set of deprecated preset sizes. Width, height, equality,
 * hashing and text all delegate to the wrapped spec.
 */
package unnamed;

@Deprecated
public final class AdSize
{
  public static final AdSize FLUID = new AdSize(-1, -2, "mb");
  public static final AdSize BANNER = new AdSize(320, 50, "mb");
  public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "as");
  public static final AdSize FULL_BANNER = new AdSize(468, 60, "as");
  public static final AdSize LEADERBOARD = new AdSize(728, 90, "as");
  public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "as");
  private final AdSizeSpec size;
  
  private AdSize(int width, int height, String type)
  {
    this(new AdSizeSpec(width, height));
  }
  
  public AdSize(AdSizeSpec spec)
  {
    this.size = spec;
  }
  
  public final int getHeight()
  {
    return this.size.getHeight();
  }
  
  public final int getWidth()
  {
    return this.size.getWidth();
  }
  
  /**
   * Two sizes are equal only when their wrapped specs are equal, and hashCode uses the same spec,
   * so the two stay consistent.
   */
  @Override
  public final boolean equals(Object other)
  {
    if (!(other instanceof AdSize))
    {
      return false;
    }
    AdSize otherSize = (AdSize)other;
    return this.size.equals(otherSize.size);
  }
  
  @Override
  public final int hashCode()
  {
    return this.size.hashCode();
  }
  
  @Override
  public final String toString()
  {
    return this.size.toString();
  }
}
