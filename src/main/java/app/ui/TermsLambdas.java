/*
 * Provides composable contents for the terms and chat screens, invoked as a Function3 with a scope
 * receiver, a Composer and an Integer of change flags. Each button content null-checks its
 * receiver, tests the flags for a skip and then emits one label. The two animated contents emit
 * without any skip test. The progress branch and the legal card build layout nodes by hand, with
 * the same open, configure, emit and close sequence. The typing branch gives its Surface the
 * typingLambda wrapper, which runs ChatLambdas.typingIndicator. The final two branches keep a
 * provider in the slot table across recompositions and hand it to the caller.
 */
package app.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.chat.DefaultValueProvider;
import app.layout.PaddingKt;
import app.layout.SizeKt;
import app.material.ColorSchemeKt;
import app.material.ProgressIndicatorKt;
import app.material.SurfaceKt;
import app.material.TextKt;

/**
 * Nine contents share this class and are picked by index; any index outside 0 to 7 runs the last
 * branch. Only indexes 7 and 8 return a remembered callback; all others return Unit.INSTANCE.
 */
public final class TermsLambdas implements Function3 {
    public static final TermsLambdas closeButtonContent = new TermsLambdas(0);
    public static final TermsLambdas animatedContent = new TermsLambdas(1);
    public static final TermsLambdas dismissButtonContent = new TermsLambdas(2);
    public static final TermsLambdas typingContent = new TermsLambdas(3);
    public static final TermsLambdas acceptButtonContent = new TermsLambdas(4);
    public static final TermsLambdas rejectButtonContent = new TermsLambdas(5);
    public static final TermsLambdas legalNoticeCard = new TermsLambdas(6);
    public static final TermsLambdas rememberedCallbackA = new TermsLambdas(7);
    public static final TermsLambdas rememberedCallbackB = new TermsLambdas(8);
    /**
     * Set once at construction and read on every invoke; the nine static instances above use 0 to
     * 8.
     */
    public final int index;

    public TermsLambdas(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The expected type of scopeArg depends on the branch. It is RowScope for the buttons,
        // AnimatedVisibilityScope for indexes 1 and 3, ColumnScope for the card and Function1 for
        // the callbacks. A mismatch throws ClassCastException at the first cast.
        switch (index) {
            case 0:
                {
                    RowScope buttonScope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    // A null receiver throws here, before any composition work happens.
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    // Mask 0x11 is 17, and the value 16 needs bit 16 set and bit 1 clear; only
                    // then, and if composer.getSkipping() is true, is the text below bypassed.
                    if (($changed & 0x11) == 16 && composer.getSkipping()) {
                        // With changed = 16, 16 & 17 is 16, so a skipping composer keeps the old
                        // label. With changed = 17 the test gives 17 and the label is emitted
                        // again.
                        composer.skipToGroupEnd();
                    } else {
                        // Index 2 emits the same label with the same arguments. The two instances
                        // differ only in the wrapper key they are registered under in
                        // TermsScreenComposables.
                        TextKt.Text("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // This branch and index 3 never test the flags, so their content is emitted on
                    // every invocation. changedArg is unboxed only, and a null value throws
                    // NullPointerException.
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The receiver is only null-checked, and none of its members are used below.
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    Modifier.Companion baseModifier = Modifier.Companion;
                    // A top arrangement with center horizontal alignment stacks the spacer above
                    // the indicator in the middle of the column's width.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // This branch has no skip path, so every call opens this node and must reach
                    // endNode below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                    runtime.Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                    Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key is written when composer.getInserting() is set or when composer.rememberedValue() no longer
                    // equals compositeKey, so an unchanged key is left alone.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        composer.updateRememberedValue(compositeKey);
                        composer.apply(compositeKey, keySetter);
                    }
                    runtime.Updater.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                    // The spacer of height 24 pushes the indicator down from the top of the
                    // column.
                    SpacerKt.Spacer(SizeKt.height(baseModifier, 24), composer, 6);
                    // The indicator is sized 32 and colored onBackground from the current scheme.
                    ProgressIndicatorKt.CircularProgressIndicator(SizeKt.size(baseModifier, 32),
                            ColorSchemeKt.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 2, 0L, 0, composer, 390, 24);
                    composer.endNode();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Repeats index 0 exactly, so the close and dismiss wrappers show the same
                    // "Close" label.
                    RowScope buttonScope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if (($changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    // The Surface uses the small shape and the surfaceVariant color. Its content
                    // is typingLambda, so the dots-and-label row from ChatLambdas index 2 draws
                    // inside it.
                    CornerBasedShape shape = MaterialTheme.INSTANCE.getShapes(composer, 6).getSmall();
                    long color = ColorSchemeKt.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    // fillMaxWidth with fraction 1.0 spans the full width before a padding with
                    // the single non-zero value 8 is added.
                    SurfaceKt.Surface(PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                            1.0F), 0.0F, 0.0F, 0.0F, 8), shape, color, 0L, 2, 0.0F, null,
                            TermsScreenComposables.typingLambda, composer, 12607494, 104);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    RowScope buttonScope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    // Uses the same skip rule as index 0, with a non-null RowScope required first.
                    if (($changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // labelLarge is read from MaterialTheme on every composition that is not
                        // skipped, so a theme change reaches the label.
                        TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge();
                        // 65502 clears the bits for positions 0, 5 and 16, so the text, the Bold
                        // weight and the style are used while the color stays default.
                        TextKt.Text("I Accept All Terms", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false,
                                0, 0, null, style, composer, 196614, 0, 65502);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    RowScope buttonScope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    // The receiver here comes from OutlinedButton. Apart from the name in the
                    // null-check message, the checks match index 4.
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if (($changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Uses the same labelLarge style and Bold weight as the accept label; only
                        // the text and the error color differ.
                        TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge();
                        // 65498 clears positions 0, 2, 5 and 16, so the text, the error color, the Bold
                        // weight and the style take effect.
                        TextKt.Text("Reject & Exit", null, ColorSchemeKt.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, FontWeight.Companion.getBold(), null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, style, composer, 196614, 0, 65498);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ColumnScope cardScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    // The ColumnScope of the card is checked but not used, because the branch lays
                    // out its own inner column.
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if (($changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion baseModifier = Modifier.Companion;
                        // Padding 12 insets both texts from the edge of the card.
                        Modifier paddedModifier = PaddingKt.padding(baseModifier, 12);
                        // A top arrangement with start alignment stacks the heading above the body
                        // text.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // The node opened here closes only on the non-skip path, so a skip leaves
                        // no node open.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                        runtime.Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                        Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            composer.updateRememberedValue(compositeKey);
                            composer.apply(compositeKey, keySetter);
                        }
                        runtime.Updater.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                        // The heading combines labelLarge, Bold and the error color, the same
                        // combination as the reject button label.
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge();
                        FontWeight bold = FontWeight.Companion.getBold();
                        TextKt.Text("\u26a0\ufe0f IMPORTANT LEGAL NOTICE", null,
                                ColorSchemeKt.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, bold, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 196614, 0, 65498);
                        // The body uses bodySmall in onErrorContainer. The whole notice is one
                        // string with embedded line breaks, so it is emitted as a single Text.
                        TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                        long bodyColor = ColorSchemeKt.onErrorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        // Like the welcome subtitle in ChatLambdas, the body carries a padding
                        // whose one non-zero value is 4.
                        TextKt.Text("By accepting these terms, you agree that:\n\u2022 You are responsible for your actions and content\n\u2022 The user sharing room access is responsible for participants they invite\n\u2022 Developer is not responsible for user disputes, scams, or illegal acts committed by users\n\u2022 Due to temporary-chat design, historical records may not be available for dispute assistance\n\u2022 Developer may suspend accounts and cooperate with law enforcement when required\n\u2022 These terms are binding and enforceable",
                                PaddingKt.padding(baseModifier, 0.0F, 4, 0.0F, 0.0F),
                                bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                composer, 54, 0, 65528);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // The Function1 argument must be non-null but is otherwise ignored, and
                    // changedArg is only unboxed.
                    Function1 unused = (Function1) scopeArg;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(unused, "$unused$var$");
                    // The two startReplaceGroup calls here are paired with the two endReplaceGroup() calls below, and
                    // changing one side alone breaks that pairing.
                    composer.startReplaceGroup(925788138);
                    composer.startReplaceGroup(-288543992);
                    // On the first composition this yields Composer.Companion.getEmpty(). On later
                    // compositions it yields the stored provider, so the caller gets the same
                    // object every time.
                    Object remembered = composer.rememberedValue();
                    // The provider is built only when composer.rememberedValue() yields Composer.Companion.getEmpty(), and it is then
                    // stored with updateRememberedValue.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new DefaultValueProvider(9);
                        composer.updateRememberedValue(remembered);
                    }
                    // This cast requires DefaultValueProvider(9) to be an Function0; otherwise it
                    // throws ClassCastException.
                    Function0 callback = (Function0) remembered;
                    // The inner group closes first and the outer group second, the reverse of the
                    // order in which they opened.
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    // The caller receives the remembered object itself, typed as Function0.
                    return callback;
                }
            default:
                {
                    Function1 unused = (Function1) scopeArg;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(unused, "$unused$var$");
                    // This matches index 7 but uses different startReplaceGroup keys, so the two branches are not
                    // interchangeable.
                    composer.startReplaceGroup(1760962882);
                    composer.startReplaceGroup(-1121643980);
                    // The different group keys give this branch its own slot, so its provider is
                    // stored apart from the one index 7 keeps.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new DefaultValueProvider(9);
                        composer.updateRememberedValue(remembered);
                    }
                    // Uses the same cast as index 7 and needs the same Function0 type from
                    // DefaultValueProvider(9).
                    Function0 callback = (Function0) remembered;
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    return callback;
                }
        }
    }
}
