/*
 * Supplies composable content for two slots, picked by kind, with state and payload typed per
 * kind. Kind 0 is an AnimatedVisibility body that turns a ChatUiState media transfer into a
 * progress card, using colors from a MessageAction payload. Any other kind is an OutlinedButton
 * body showing an optional ImageVector and a String label.
 */
package app.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;

import app.actions.MessageAction;
import app.events.ChatUiState;
import app.material.ColorSchemeKt;
import app.material.IconKt;
import app.material.SurfaceKt;
import app.material.TextKt;

public final class OutlinedButtonContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * ChatUiState for kind 0; an ImageVector or null for other kinds.
     */
    public final Object state;
    /**
     * MessageAction holding the per-mode colors for kind 0; the label String for other kinds.
     */
    public final Object payload;

    public OutlinedButtonContent(Object state, int kind, Object payload) {
        this.kind = kind;
        this.state = state;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                ChatUiState chatUiState = (ChatUiState) this.state;
                Float progress = chatUiState.mediaTransferProgress;
                // A missing progress becomes 0.0, so the bar is empty and the text reads 0%.
                float progressValue = progress != null ? progress.floatValue() : 0.0f;
                String mode = chatUiState.mediaTransferMode;
                // The fallback Preparing matches none of the three literals tested below, so it
                // gets the default colors and is shown as the badge label.
                if (mode == null) {
                    mode = "Preparing";
                }
                composer.startReplaceGroup(462989788);
                // Each hash test is paired with an equals on the literal, so only an exact P2P,
                // Local or Fallback picks that payload color. Any other string, such as local in
                // lowercase, falls back to surfaceContainerLow.
                long containerColor = mode.hashCode() != 78510 ? mode.hashCode() != 73592651 ? (mode.hashCode() == 825887490 && mode.equals("Fallback")) ? ((MessageAction) this.payload).fallbackContainerColor : ColorSchemeKt.surfaceContainerLow(MaterialTheme.INSTANCE.getColorScheme(composer, 6)) : mode.equals("Local") ? ((MessageAction) this.payload).localContainerColor : ColorSchemeKt.surfaceContainerLow(MaterialTheme.INSTANCE.getColorScheme(composer, 6)) : mode.equals("P2P") ? ((MessageAction) this.payload).p2pContainerColor : ColorSchemeKt.surfaceContainerLow(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
                composer.startReplaceGroup(463001467);
                // The same mode test picks the content color, with onSurfaceVariant as the
                // fallback, so container and content always come from one mode.
                long contentColor = mode.hashCode() != 78510 ? mode.hashCode() != 73592651 ? (mode.hashCode() == 825887490 && mode.equals("Fallback")) ? ((MessageAction) this.payload).fallbackContentColor : ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)) : mode.equals("Local") ? ((MessageAction) this.payload).localContentColor : ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)) : mode.equals("P2P") ? ((MessageAction) this.payload).p2pContentColor : ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
                // The card surface itself uses surfaceVariant; containerColor and contentColor go
                // to ProgressUploadContent as the badge colors, with mode as the badge text.
                SurfaceKt.Surface(app.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 8), shape.RoundedCornerShapeKt.roundedCornerShape(12), ColorSchemeKt.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, 1, 0.0f, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(430145762, true, new ProgressUploadContent(progressValue, chatUiState, containerColor, mode, contentColor), composer, 54), composer, 12607494, 104);
                return kotlin.Unit.INSTANCE;
            default:
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                // Unlike kind 0, which always composes, this branch skips when the flags under
                // mask 17 equal 16 and the composer allows skipping.
                if ((changedFlags & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-293784855);
                    ImageVector icon = (ImageVector) this.state;
                    // With no icon, both the 20-unit icon and the 8-unit spacer are left out, so
                    // the text starts at the content edge.
                    if (icon != null) {
                        Modifier modifier = Modifier.Companion;
                        IconKt.Icon(icon, null, app.layout.SizeKt.size(modifier, 20), 0L, composer2, 432, 8);
                        SpacerKt.Spacer(app.layout.SizeKt.width(modifier, 8), composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    // The label is drawn in medium weight.
                    TextKt.Text((String) this.payload, null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131038);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
