package app.ui;

import J0.Color;

import K4.Unit;

import X4.Function0;
import X4.Function2;

import b1.m0_2;

import j1.TextStyle;

import n0.ColorScheme;
import n0.ColorSchemeKt;
import n0.R0_2;
import n0.TopAppBarColors;
import n0.m1_2;

import app.flow.I0_2;

import y0.ComposableLambda;
import y0.ComposableLambdaKt;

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
    public final m0_2 clipboard;
    public final m5.e scope;
    public final float iconButtonSize;
    public final String codeText;
    public final float chipSize;
    public final long codeColor;
    public final TextStyle codeStyle;
    public final int statusCount;
    public final String statusText;
    public final long statusColor;
    public final R0_2 snackbarHost;
    public final float iconSize;
    public final app.flow.U_2 toggleState;
    public final Function0 onExit;
    public final boolean showExit;

    public ChatRoomScaffold(TextStyle titleStyle, ScreenConfig screenConfig, String copyText, long codeChipColor, long statusChipColor, m0_2 clipboard, m5.e scope, float iconButtonSize, String codeText, float chipSize, long codeColor, TextStyle codeStyle, int statusCount, String statusText, long statusColor, R0_2 snackbarHost, float iconSize, app.flow.U_2 toggleState, Function0 onExit, boolean showExit) {
        this.titleStyle = titleStyle;
        this.screenConfig = screenConfig;
        this.copyText = copyText;
        this.codeChipColor = codeChipColor;
        this.statusChipColor = statusChipColor;
        this.clipboard = clipboard;
        this.scope = scope;
        this.iconButtonSize = iconButtonSize;
        this.codeText = codeText;
        this.chipSize = chipSize;
        this.codeColor = codeColor;
        this.codeStyle = codeStyle;
        this.statusCount = statusCount;
        this.statusText = statusText;
        this.statusColor = statusColor;
        this.snackbarHost = snackbarHost;
        this.iconSize = iconSize;
        this.toggleState = toggleState;
        this.onExit = onExit;
        this.showExit = showExit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.o_2 composer = (q0.o_2) obj;
        // When the low two bits of the second argument equal 2 and composer.x() holds, the bar is
        // not emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            float barHeight = m1_2.a;
            I0_2 localColorScheme = ColorSchemeKt.a;
            // Both container colors are scheme field p with alpha applied: 0.92 normally and 0.96
            // when scrolled.
            long containerColor = Color.b(0.92F, ((ColorScheme) composer.k(localColorScheme)).p);
            long scrolledContainerColor = Color.b(0.96F, ((ColorScheme) composer.k(localColorScheme)).p);
            long unspecified = Color.g;
            ColorScheme colorScheme = (ColorScheme) composer.k(localColorScheme);
            TopAppBarColors defaults = colorScheme.O;
            // Build and cache the theme's default top bar colors on first use
            if (defaults == null) {
                float tokenHeight = p0.p_2.a;
                long container = ColorSchemeKt.d(colorScheme, 35);
                long scrolledContainer = ColorSchemeKt.d(colorScheme, p0.p_2.e);
                long navigationIcon = ColorSchemeKt.d(colorScheme, p0.p_2.d);
                long title = ColorSchemeKt.d(colorScheme, p0.p_2.b);
                long actionIcon = ColorSchemeKt.d(colorScheme, p0.p_2.f);
                defaults = new TopAppBarColors(container, scrolledContainer, navigationIcon, title, actionIcon);
                // The cached defaults are stored on the scheme object itself. Later calls that see
                // the same scheme skip this block.
                colorScheme.O = defaults;
            }
            // Unspecified colors (16) fall back to the defaults
            long container = containerColor == 16L ? defaults.a : containerColor;
            long scrolledContainer = scrolledContainerColor == 16L ? defaults.b : scrolledContainerColor;
            // Navigation, title and action colors all come from Color.g. Whenever Color.g equals
            // 16, all three take the cached defaults together. The two container colors fall back
            // only if their own alpha-scaled value equals 16.
            long navigationIcon = unspecified != 16L ? unspecified : defaults.c;
            long title = unspecified != 16L ? unspecified : defaults.d;
            long actionIcon = unspecified == 16L ? defaults.e : unspecified;
            TopAppBarColors colors = new TopAppBarColors(container, scrolledContainer, navigationIcon, title, actionIcon);
            ComposableLambda titleContent = ComposableLambdaKt.b(743659395,
                    new ChatRoomContent(this.titleStyle, this.screenConfig, this.copyText, this.codeChipColor, this.statusChipColor, this.clipboard, this.scope, this.iconButtonSize, this.codeText, this.chipSize, this.codeColor, this.codeStyle, this.statusCount, this.statusText, this.statusColor, this.snackbarHost, this.iconSize, this.toggleState), composer);
            // The title and actions lambdas are rebuilt on every pass, with fresh ChatRoomContent
            // and TopBarContent instances.
            n0.p_2.b(titleContent, null, null, ComposableLambdaKt.b(422919544, new TopBarContent(this.screenConfig, this.onExit, this.showExit), composer), 0.0F, null, colors, composer, 3078);
        }
        return Unit.INSTANCE;
    }
}
