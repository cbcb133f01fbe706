// Stand-in for ML Kit's Barcode (its native scanner can't run here): one decoded code and its raw text.
package com.google.mlkit.vision.barcode.common;

/**
 * Keeps only the raw text, unlike ML Kit's Barcode, which also reports format and bounds.
 */
public final class Barcode {
    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
