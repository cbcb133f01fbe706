package app.chat;

import A.K0_2;

import v1.e;

public final class ScannerLayoutSpec {
    public final float cardPadding;
    public final float footerPadding;
    public final float actionButtonHeight;
    public final float frameSize;
    public final float outerPadding;
    public final float scanLineWidth;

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
        if (!e.a(this.outerPadding, scannerLayoutSpec.outerPadding)) {
            return false;
        }
        if (!e.a(this.cardPadding, scannerLayoutSpec.cardPadding)) {
            return false;
        }
        if (!e.a(this.frameSize, scannerLayoutSpec.frameSize)) {
            return false;
        }
        if (!e.a(this.scanLineWidth, scannerLayoutSpec.scanLineWidth)) {
            return false;
        }
        if (!e.a(this.footerPadding, scannerLayoutSpec.footerPadding)) {
            return false;
        }
        if (!e.a(this.actionButtonHeight, scannerLayoutSpec.actionButtonHeight)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.outerPadding) * 31;
        int hash1 = K0_2.a(this.cardPadding, result, 31);
        int hash2 = K0_2.a(this.frameSize, hash1, 31);
        int hash3 = K0_2.a(this.scanLineWidth, hash2, 31);
        int hash4 = K0_2.a(this.footerPadding, hash3, 31);
        return Float.hashCode(this.actionButtonHeight) + hash4;
    }

    @Override
    public final String toString() {
        return "ScannerLayoutSpec(outerPadding=" + e.b(this.outerPadding) + ", cardPadding=" + e.b(this.cardPadding) + ", frameSize=" + e.b(this.frameSize) + ", scanLineWidth=" + e.b(this.scanLineWidth) + ", footerPadding=" + e.b(this.footerPadding) + ", actionButtonHeight=" + e.b(this.actionButtonHeight) + ')';
    }
}
