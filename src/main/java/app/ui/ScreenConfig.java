/*
 * Holds screen width and height in dp as a value type with equality, hashing and text output over
 * both numbers.
 */
package app.ui;

public final class ScreenConfig {
    public final int screenHeightDp;
    public final int screenWidthDp;

    /**
     * Width comes first here, though the height field is declared first.
     */
    public ScreenConfig(int screenWidthDp, int screenHeightDp) {
        this.screenWidthDp = screenWidthDp;
        this.screenHeightDp = screenHeightDp;
    }

    // Screens narrower than 600dp count as compact.
    public final boolean isCompact() {
        // A width of 599 is compact and 600 is not; height plays no part.
        return this.screenWidthDp < 600;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenConfig)) {
            return false;
        }
        ScreenConfig screenConfig = (ScreenConfig) obj;
        if (this.screenWidthDp != screenConfig.screenWidthDp || this.screenHeightDp != screenConfig.screenHeightDp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals width * 31 + height, since Integer.hashCode returns the value itself; 360 by 640
        // gives 11800.
        return Integer.hashCode(this.screenHeightDp) + (Integer.hashCode(this.screenWidthDp) * 31);
    }

    @Override
    public final String toString() {
        return "ScreenConfig(screenWidthDp=" + this.screenWidthDp + ", screenHeightDp=" + this.screenHeightDp + ")";
    }
}
