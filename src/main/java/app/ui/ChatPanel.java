/*
 * Renders three composable bodies, picked by variant on each call. Variants 0 and 1 run inside an
 * AnimatedVisibility scope and show chatState.errorMessage on an errorContainer Surface that wraps
 * a TextLabel of the same variant. Variant 0 uses the theme's medium shape with a 16-high spacer
 * above it, and variant 1 uses a fixed 12 rounded shape with no spacer. Any other variant
 * decorates a text field: it shows a placeholder before the field while chatState.composerText is
 * empty. RoomScreen builds variant 0 for its error section.
 */
package app.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.events.ChatUiState;
import app.layout.PaddingKt;
import app.material.ColorSchemeKt;
import app.material.SurfaceKt;
import app.material.TextKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import shape.RoundedCornerShapeKt;

public final class ChatPanel implements Function3 {
    public final int variant;
    public final ChatUiState chatState;

    /**
     * Arguments come as chatState then variant, the reverse of the field order.
     */
    public ChatPanel(ChatUiState chatState, int variant) {
        this.variant = variant;
        this.chatState = chatState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Variants other than 0 and 1 fall to the default branch. That branch expects a field
        // lambda as p1, not an AnimatedVisibilityScope, so the wrong kind of argument fails at the
        // cast.
        switch (variant) {
            case 0:
                {
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    // The message is read once into text. When it is null nothing is emitted, even
                    // while the surrounding AnimatedVisibility is still showing or animating out.
                    String text = chatState.errorMessage;
                    if (text != null) {
                        Modifier.Companion base = Modifier.Companion;
                        // The spacer sits inside the animated content, so the gap above the card
                        // appears and disappears with the message.
                        SpacerKt.Spacer(app.layout.SizeKt.height(base, 16), composer, 0);
                        Shape shape = MaterialTheme.INSTANCE.getShapes(composer, 6).getMedium();
                        long containerColor = ColorSchemeKt.errorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        TextLabel label = new TextLabel(text, 0);
                        // The surface fills the width. Its content is the label held as a
                        // remembered composable lambda under key -203871095, so later passes reuse
                        // the lambda instance and refresh only the label it holds.
                        SurfaceKt.Surface(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), shape, containerColor, 0L, 1, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-203871095, true, label, composer, 54), composer, 12607494, 104);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    String text = chatState.errorMessage;
                    if (text != null) {
                        // This variant takes a fixed shape from RoundedCornerShapeKt.roundedCornerShape(12) instead of the theme
                        // shape.
                        Shape shape = RoundedCornerShapeKt.roundedCornerShape(12);
                        long containerColor = ColorSchemeKt.errorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        // TextLabel variant 1 pads the message by 12, tighter than the 16 used by
                        // variant 0.
                        TextLabel label = new TextLabel(text, 1);
                        // This surface has its own lambda key, distinct from variant 0's, so the
                        // two error cards keep separate remembered lambdas.
                        SurfaceKt.Surface(PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, 8), shape, containerColor, 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(991887383, true, label, composer, 54), composer, 12582918, 120);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // p1 is the field body handed in by the text field, and it must be invoked for
                    // the input itself to appear.
                    Function2 innerTextField = (Function2) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    // When bits 6 are clear, the flags are rebuilt from
                    // composer.changedInstance(innerTextField), setting 4 if true and 2 if false.
                    // Caller-supplied bits are kept as they are.
                    int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(innerTextField) ? 4 : 2) : changed;
                    // Skipping needs (dirty & 19) == 18 and composer.getSkipping(). Any other mix draws the
                    // field.
                    if ((dirty & 19) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // startReplaceGroup(1046147208) opens a group and endReplaceGroup() below closes it. The optional
                        // placeholder stays inside this pair.
                        composer.startReplaceGroup(1046147208);
                        // Placeholder shown while the message field is empty
                        if (chatState.composerText.length() == 0) {
                            // Only the length of composerText decides this, so input made only of
                            // spaces still hides the placeholder.
                            Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 6);
                            TextKt.Text("Type a message...", null, ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodyLarge(), composer, 6, 0, 65530);
                        }
                        composer.endReplaceGroup();
                        // The field is drawn after the placeholder and receives dirty & 14, which
                        // forwards only its own change flag. For example, changed 0 with a new
                        // lambda gives dirty 4 and passes 4. Changed 16 with the same lambda gives
                        // dirty 18, which skips when the composer allows.
                        innerTextField.invoke(composer, dirty & 14);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
