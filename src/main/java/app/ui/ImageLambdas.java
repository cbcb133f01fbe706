package app.ui;

import n0.j1_2;

import app.barcode.O7;

/**
 * Two behaviours share this class, chosen by index: 0 loads the image through O7.a, and any other
 * index shows the url as text instead.
 */
public final class ImageLambdas implements X4.g_2 {
    public static final ImageLambdas imageComposable = new ImageLambdas(0);
    public static final ImageLambdas imageFallback = new ImageLambdas(1);
    public final int index;

    public ImageLambdas(int index) {
        this.index = index;
    }

    @Override
    public final Object j(Object urlArg, Object modifierArg, Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                {
                    String url = (String) urlArg;
                    C0.o_2 modifier = (C0.o_2) modifierArg;
                    q0.o_2 composer = (q0.o_2) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    Y4.j_2.e(url, "url");
                    Y4.j_2.e(modifier, "modifier");
                    int dirty;
                    // When the caller left the url bits (mask 6) clear, they are derived here: 4
                    // if composer.f(url) returns true, otherwise 2.
                    if (($changed & 6) == 0) {
                        dirty = (composer.f(url) ? 4 : 2) | $changed;
                    } else {
                        dirty = $changed;
                    }
                    // Same rule for the modifier under mask 0x30: 32 if composer.f(modifier)
                    // returns true, otherwise 16.
                    if (($changed & 0x30) == 0) {
                        dirty |= composer.f(modifier) ? 32 : 16;
                    }
                    // Mask 0x93 is 147, and matching 146 needs bits 2, 16 and 128 set and bit 1
                    // clear, so the call below is bypassed only when both arguments reported 2 and
                    // 16.
                    if ((dirty & 0x93) == 146 && composer.x()) {
                        composer.L();
                    } else {
                        // For example, dirty 0x92 gives 0x2 from the url bits, 0x80 from the
                        // modifier bits shifted up by 3, and 0x6030 added on top, so 0x60B2.
                        O7.a(url, modifier, null, Y0.i.b, 0.0F, null, null, null, composer,
                                dirty & 0xe | 0x6030 | dirty << 3 & 0x380, 0);
                    }
                    return K4.o_2.a;
                }
            default:
                {
                    String url = (String) urlArg;
                    C0.o_2 modifier = (C0.o_2) modifierArg;
                    q0.o_2 composer = (q0.o_2) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    Y4.j_2.e(url, "url");
                    Y4.j_2.e(modifier, "modifier");
                    int dirty;
                    if (($changed & 6) == 0) {
                        dirty = (composer.f(url) ? 4 : 2) | $changed;
                    } else {
                        dirty = $changed;
                    }
                    if (($changed & 0x30) == 0) {
                        dirty |= composer.f(modifier) ? 32 : 16;
                    }
                    if ((dirty & 0x93) == 146 && composer.x()) {
                        composer.L();
                    } else {
                        // Shows the image address as plain text instead of loading it
                        j1_2.b("[image] ".concat(url), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, dirty & 0x70, 0, 131068);
                    }
                    return K4.o_2.a;
                }
        }
    }
}
