package app.ui;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.TextStyle;

import app.graphics.ColorKt;
import app.material.ColorSchemeKt;
import app.material.TopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the chat room top bar. It passes its fields on to ChatRoomContent for the title and to
 * TopBarContent for the actions, so both must receive the same screenConfig.
 */
public final class ChatRoomScaffold implements Function2 {
    public final TextStyle titleStyle;
    public final ScreenConfig screenConfig;
    public final String copyText;
    public final long codeChipColor;
    public final long statusChipColor;
    public final ClipboardManager clipboard;
    public final CoroutineScope scope;
    public final float iconButtonSize;
    public final String codeText;
    public final float chipPadding;
    public final long codeColor;
    public final TextStyle codeStyle;
    public final int statusCount;
    public final String statusText;
    public final long statusColor;
    public final SnackbarHostState snackbarHost;
    public final float iconSize;
    public final MutableState showQrDialog;
    public final Function0 onExit;
    public final boolean isSmall;

    public ChatRoomScaffold(TextStyle titleStyle, ScreenConfig screenConfig, String copyText, long codeChipColor, long statusChipColor, ClipboardManager clipboard, CoroutineScope scope, float iconButtonSize, String codeText, float chipPadding, long codeColor, TextStyle codeStyle, int statusCount, String statusText, long statusColor, SnackbarHostState snackbarHost, float iconSize, MutableState showQrDialog, Function0 onExit, boolean isSmall) {
        this.titleStyle = titleStyle;
        this.screenConfig = screenConfig;
        this.copyText = copyText;
        this.codeChipColor = codeChipColor;
        this.statusChipColor = statusChipColor;
        this.clipboard = clipboard;
        this.scope = scope;
        this.iconButtonSize = iconButtonSize;
        this.codeText = codeText;
        this.chipPadding = chipPadding;
        this.codeColor = codeColor;
        this.codeStyle = codeStyle;
        this.statusCount = statusCount;
        this.statusText = statusText;
        this.statusColor = statusColor;
        this.snackbarHost = snackbarHost;
        this.iconSize = iconSize;
        this.showQrDialog = showQrDialog;
        this.onExit = onExit;
        this.isSmall = isSmall;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the second argument equal 2 and composer.getSkipping() holds, the bar is
        // not emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorScheme localColorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            // Both container colors are surface with alpha applied: 0.92 normally and 0.96
            // when scrolled.
            long containerColor = ColorKt.withAlpha(0.92F, ColorSchemeKt.surface(localColorScheme));
            long scrolledContainerColor = ColorKt.withAlpha(0.96F, ColorSchemeKt.surface(localColorScheme));
            // Build and cache the theme's default top bar colors on first use
            // The cached defaults are stored on the scheme object itself. Later calls that see
            // the same scheme skip this block.
            // Unspecified colors (16) fall back to the defaults
            // Navigation, title and action colors all come from Color.Unspecified. Whenever Color.Unspecified equals
            // 16, all three take the cached defaults together. The two container colors fall back
            // only if their own alpha-scaled value equals 16.
            TopAppBarColors colors = TopAppBarKt.topAppBarColors(containerColor, scrolledContainerColor, composer, 0);
            Function2 titleContent = ComposableLambdaKt.rememberComposableLambda(743659395, true,
                    new ChatRoomContent(this.titleStyle, this.screenConfig, this.copyText, this.codeChipColor, this.statusChipColor, this.clipboard, this.scope, this.iconButtonSize, this.codeText, this.chipPadding, this.codeColor, this.codeStyle, this.statusCount, this.statusText, this.statusColor, this.snackbarHost, this.iconSize, this.showQrDialog), composer, 54);
            // The title and actions lambdas are rebuilt on every pass, with fresh ChatRoomContent
            // and TopBarContent instances.
            TopAppBarKt.TopAppBar(titleContent, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(422919544, true, new TopBarContent(this.screenConfig, this.onExit, this.isSmall), composer, 54), colors, composer, 3078, 6);
        }
        return Unit.INSTANCE;
    }
}
