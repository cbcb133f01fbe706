/*
 * Renders an image slot from a url string and a modifier, as a Function4 whose last two arguments
 * are the composer and the change flags. Both branches null-check their arguments and merge the
 * caller's flags with the results of composer.changed into a dirty value. They skip when that
 * value and the composer allow it, and otherwise emit content. ImageComposables and
 * ImageFallbackComposables each wrap one of the two shared instances.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.bumptech.glide.integration.compose.GlideImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.material.TextKt;

/**
 * Two behaviours share this class, chosen by index: 0 loads the image through GlideImage, and any other
 * index shows the url as text instead.
 */
public final class ImageLambdas implements Function4 {
    public static final ImageLambdas imageComposable = new ImageLambdas(0);
    public static final ImageLambdas imageFallback = new ImageLambdas(1);
    public final int index;

    public ImageLambdas(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object urlArg, Object modifierArg, Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                {
                    String url = (String) urlArg;
                    Modifier modifier = (Modifier) modifierArg;
                    Composer composer = (Composer) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    // A null url or modifier throws here, before composer.changed is ever called.
                    Intrinsics.checkNotNullParameter(url, "url");
                    Intrinsics.checkNotNullParameter(modifier, "modifier");
                    int dirty;
                    // When the caller left the url bits (mask 6) clear, they are derived here: 4
                    // if composer.changed(url) returns true, otherwise 2.
                    if (($changed & 6) == 0) {
                        dirty = (composer.changed(url) ? 4 : 2) | $changed;
                    } else {
                        dirty = $changed;
                    }
                    // Same rule for the modifier under mask 0x30: 32 if composer.changed(modifier)
                    // returns true, otherwise 16.
                    if (($changed & 0x30) == 0) {
                        dirty |= composer.changed(modifier) ? 32 : 16;
                    }
                    // 0x93 takes bits 1, 2, 16 and 128, and 146 needs 2, 16 and 128 set with bit 1
                    // clear. With changed = 0 and both composer.changed calls false, dirty is 2 |
                    // 16 = 18, and 18 & 0x93 = 18, not 146. Bit 128 is never set in this method,
                    // so a skip needs it in the caller's $changed.
                    if ((dirty & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The url bits stay in place (dirty & 0xe), while the modifier slot 0x70
                        // shifts left by 3 into 0x380, and 0x6030 is added. For dirty = 18 the
                        // result is 2 | 0x6030 | 0x80 = 0x60B2. ContentScale.Crop fills the bounds
                        // by cropping.
                        GlideImageKt.GlideImage(url, null, modifier, null, ContentScale.Companion.getCrop(), 0.0F, null, null, null, null, null, composer,
                                dirty & 0xe | 0x6030 | dirty << 3 & 0x380, 0, 2024);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String url = (String) urlArg;
                    Modifier modifier = (Modifier) modifierArg;
                    Composer composer = (Composer) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(url, "url");
                    Intrinsics.checkNotNullParameter(modifier, "modifier");
                    int dirty;
                    if (($changed & 6) == 0) {
                        dirty = (composer.changed(url) ? 4 : 2) | $changed;
                    } else {
                        dirty = $changed;
                    }
                    if (($changed & 0x30) == 0) {
                        dirty |= composer.changed(modifier) ? 32 : 16;
                    }
                    // Uses the same skip test as branch 0. When this branch emits, only the
                    // modifier slot, dirty & 0x70, goes to Text, because the text passed is the
                    // concatenated string and not url itself.
                    if ((dirty & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Shows the image address as plain text instead of loading it
                        TextKt.Text("[image] ".concat(url), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, dirty & 0x70, 0, 131068);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
