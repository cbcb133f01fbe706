/*
 * Supplies one of two composable bodies chosen by kind, each composed under the same skip check
 * and each returning Unit.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.material.ColorSchemeKt;
import app.material.TextKt;

/**
 * kind 0 shows "Perf: " plus the current value of source. Any other kind hands source, a SnackbarHostState, to
 * SnackbarHostKt.SnackbarHost.
 */
public final class TextOrErrorContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * For kind 0, a State whose value is a String; the cast fails on anything else.
     */
    public final Object source;

    public TextOrErrorContent(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0, not only 1, takes the SnackbarHost branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Both branches use the same skip rule: the low two flag bits equal 2 and
                // composer.getSkipping() holds.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The text sits in padding of 10 and 8, in onSurfaceVariant and labelSmall.
                    TextKt.Text("Perf: " + (String) ((androidx.compose.runtime.State) this.source).getValue(), app.layout.PaddingKt.padding(Modifier.Companion, 10, 8), ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall(), composer, 48, 0, 65528);
                    // Each break is needed: without it, kind 0 would fall into the default case
                    // and cast source to SnackbarHostState.
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The host shows snackbars posted to the given SnackbarHostState.
                    SnackbarHostKt.SnackbarHost((SnackbarHostState) this.source, null, null, composer2, 6, 6);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
