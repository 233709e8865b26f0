package unnamed;

/**
 * Stand-in for the ads SDK's ad dimensions: a width and a height, equal when both are.
 */
public final class AdSizeSpec {
    private final int width;
    private final int height;

    public AdSizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdSizeSpec)) {
            return false;
        }
        AdSizeSpec spec = (AdSizeSpec) other;
        return width == spec.width && height == spec.height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
