/*
 * Holds six dimension values as an immutable value (outer and card padding, frame size, scan line
 * width, footer padding, action button height), with equality, hashing and text all built over the
 * six in constructor order.
 */
package app.chat;

import app.unit.DpKt;

public final class ScannerLayoutSpec {
    public final float cardPadding;
    public final float footerPadding;
    public final float actionButtonHeight;
    public final float frameSize;
    public final float outerPadding;
    public final float scanLineWidth;

    /**
     * The parameter order (outer, card, frame, scan line, footer, button) differs from the field
     * declaration order, so callers must pass them positionally in this order.
     */
    public ScannerLayoutSpec(float outerPadding, float cardPadding, float frameSize, float scanLineWidth, float footerPadding, float actionButtonHeight) {
        this.outerPadding = outerPadding;
        this.cardPadding = cardPadding;
        this.frameSize = frameSize;
        this.scanLineWidth = scanLineWidth;
        this.footerPadding = footerPadding;
        this.actionButtonHeight = actionButtonHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScannerLayoutSpec)) {
            return false;
        }
        ScannerLayoutSpec scannerLayoutSpec = (ScannerLayoutSpec) other;
        // Each field is compared through DpKt.dpEquals in constructor order, stopping at the first
        // mismatch.
        if (!DpKt.dpEquals(this.outerPadding, scannerLayoutSpec.outerPadding)) {
            return false;
        }
        if (!DpKt.dpEquals(this.cardPadding, scannerLayoutSpec.cardPadding)) {
            return false;
        }
        if (!DpKt.dpEquals(this.frameSize, scannerLayoutSpec.frameSize)) {
            return false;
        }
        if (!DpKt.dpEquals(this.scanLineWidth, scannerLayoutSpec.scanLineWidth)) {
            return false;
        }
        if (!DpKt.dpEquals(this.footerPadding, scannerLayoutSpec.footerPadding)) {
            return false;
        }
        if (!DpKt.dpEquals(this.actionButtonHeight, scannerLayoutSpec.actionButtonHeight)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the raw float hashes with multiplier 31 in the same order equals uses. For
        // example, when all six fields are 0f the result is 0, because Float.hashCode(0f) is 0.
        int result = Float.hashCode(this.outerPadding) * 31;
        int hash1 = (result + Float.hashCode(this.cardPadding)) * 31;
        int hash2 = (hash1 + Float.hashCode(this.frameSize)) * 31;
        int hash3 = (hash2 + Float.hashCode(this.scanLineWidth)) * 31;
        int hash4 = (hash3 + Float.hashCode(this.footerPadding)) * 31;
        return Float.hashCode(this.actionButtonHeight) + hash4;
    }

    @Override
    public final String toString() {
        // Each value is rendered through DpKt.dpToString, in constructor order.
        return "ScannerLayoutSpec(outerPadding=" + DpKt.dpToString(this.outerPadding) + ", cardPadding=" + DpKt.dpToString(this.cardPadding) + ", frameSize=" + DpKt.dpToString(this.frameSize) + ", scanLineWidth=" + DpKt.dpToString(this.scanLineWidth) + ", footerPadding=" + DpKt.dpToString(this.footerPadding) + ", actionButtonHeight=" + DpKt.dpToString(this.actionButtonHeight) + ')';
    }
}
