/*
 * Supplies the row content that ChatRoomScaffold hands to TopAppBar: one button colored from the
 * theme's error pair that calls onExit when pressed. It wraps ExitButtonLabel and passes down
 * isSmall and screenConfig so the label can pick its wording and text style. Both the button's end
 * spacing and the label style follow screenConfig.isCompact().
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.material.ButtonStyles;
import app.material.ColorSchemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TopBarContent implements Function3 {
    public final ScreenConfig screenConfig;
    public final Function0 onExit;
    public final boolean isSmall;

    public TopBarContent(ScreenConfig screenConfig, Function0 onExit, boolean isSmall) {
        this.screenConfig = screenConfig;
        this.onExit = onExit;
        this.isSmall = isSmall;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // Throws if the row scope given by the runtime is null.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
        // When bits 0 and 4 of the changed mask give 16 and composer.getSkipping() holds, the button is not
        // emitted.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorScheme localColorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            // Button colors come from error and onError, read through the same local.
            ButtonColors buttonColors = ButtonStyles.buttonColors(ColorSchemeKt.error(localColorScheme), ColorSchemeKt.onError(localColorScheme), 0L, 0L, composer, 0, 12);
            Modifier companion = Modifier.Companion;
            // Only the third padding value is nonzero: 4 in compact layouts, 8 otherwise.
            Modifier modifier = app.layout.PaddingKt.padding(companion, 0.0F, 0.0F, this.screenConfig.isCompact() ? 4 : 8, 0.0F);
            // The button takes the theme's medium shape rather than a fixed one.
            CornerBasedShape shape = MaterialTheme.INSTANCE.getShapes(composer, 6).getMedium();
            Function3 label = ComposableLambdaKt.rememberComposableLambda(-1441093272, true, new ExitButtonLabel(this.isSmall, this.screenConfig), composer, 54);
            // onExit is the click callback; the label lambda is the button's content.
            ButtonKt.Button(this.onExit, modifier, false, shape, buttonColors, null, null, null, null, label, composer, 805306368, 484);
        }
        return Unit.INSTANCE;
    }
}
