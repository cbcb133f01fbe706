/*
 * Provides five composable bodies, picked by the index field: a code-entry prompt, a centered QR
 * failure message, a typing indicator row, an attach icon and a welcome header. Each shared
 * instance is a Function2 called with a Composer and an Integer of change flags.
 * TermsScreenComposables and TermsButtonComposables wrap these instances in ComposableLambdaImpl.
 * Every branch first decides whether it may skip to the group end, and otherwise emits its
 * content. The three layout branches open a reusable node, write its measure policy, composition
 * locals, key hash and modifier, emit their texts and then close the node.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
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
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.graphics.ColorKt;
import app.layout.PaddingKt;
import app.material.ColorSchemeKt;
import app.material.IconKt;
import app.material.TextKt;
import app.text.FontStyleKt;
import app.text.TextAlignKt;

/**
 * The index passed to the constructor fixes the branch that invoke runs on every call. The five
 * static instances use 0 to 4, and any other index reaches the default branch.
 */
public final class ChatLambdas implements Function2 {
    public static final ChatLambdas enterCodeText = new ChatLambdas(0);
    public static final ChatLambdas qrErrorContent = new ChatLambdas(1);
    public static final ChatLambdas typingIndicator = new ChatLambdas(2);
    public static final ChatLambdas attachButtonContent = new ChatLambdas(3);
    public static final ChatLambdas welcomeContent = new ChatLambdas(4);
    public final int index;

    public ChatLambdas(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Mask 3 equal to 2 means bit 2 set and bit 1 clear; only then, and if
                    // composer.getSkipping() is true, is the content bypassed.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        // For changed = 6, 6 & 3 is 2, so a skipping composer keeps what it
                        // emitted before. For changed = 1, 1 & 3 is 1, so the text is emitted
                        // again.
                        composer.skipToGroupEnd();
                    } else {
                        // The prompt is a fixed string, and every other argument is left at a
                        // zero, null or false value.
                        TextKt.Text("Enter 6-digit code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // fillMaxSize with fraction 1.0 comes first and padding 16 is applied to
                        // its result, so the inset lies inside the full-size area.
                        Modifier paddedModifier = PaddingKt.padding(
                                androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 16);
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        // A center vertical arrangement with center horizontal alignment places
                        // the failure text in the middle of the padded area on both axes.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, composer, 54);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // The key hash and the locals are read before the node opens. The modifier
                        // is materialized against this composer, so composed modifiers resolve in
                        // the current composition.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // startReusableNode opens a node that the endNode call further down must
                        // close. createNode builds a node only while inserting, and useNode moves
                        // onto the existing node during recomposition.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // All node properties are written here, in a fixed order, before any child
                        // text is emitted.
                        runtime.Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                        runtime.Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                        Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // When the key hash equals the remembered slot value and the composer is
                        // not inserting, composer.apply is not called again.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            composer.updateRememberedValue(compositeKey);
                            composer.apply(compositeKey, keySetter);
                        }
                        runtime.Updater.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                        TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                        // 65018 (0xFDFA) clears positions 0, 2, 9 and 16, so the text, the onErrorContainer
                        // color, TextAlignKt.TextAlign(3) and the style take effect.
                        TextKt.Text("QR Code Generation Failed", null, ColorSchemeKt.onErrorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null,
                                null, 0L, null, TextAlignKt.TextAlign(3), 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65018);
                        // endNode sits inside the else branch together with startReusableNode, so
                        // the skip path neither opens nor closes a node.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion baseModifier = Modifier.Companion;
                        // The value 8 is used twice, in the row padding and in the padding on the
                        // dots, so changing it here moves both.
                        float spacing = 8;
                        Modifier paddedModifier = PaddingKt.padding(baseModifier, 16, spacing);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // The row starts at the leading edge and centers its children vertically,
                        // so the dots and the label share one vertical center.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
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
                        // Each of the two texts fetches its own style and color from
                        // MaterialTheme, although both read bodySmall and onSurfaceVariant.
                        TextStyle dotsStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                        long dotsColor = ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        // Mask 11 (binary 1011) leaves only the third value, spacing, in effect.
                        // Here 65400 keeps the text, modifier, color, TextUnitKt.getSp(2) and the style.
                        TextKt.Text("...", PaddingKt.padding(baseModifier, 0.0F, 0.0F, spacing, 0.0F), dotsColor, 0L, null, null, null, TextUnitKt.getSp(2), null, null, 0L, 0, false, 0, 0, null,
                                dotsStyle, composer, 12582966, 0, 65400);
                        TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                        long labelColor = ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        // Only the label gets the Medium weight and FontStyleKt.FontStyle(1); the
                        // dots pass null in both of those positions.
                        FontWeight weight = FontWeight.Companion.getMedium();
                        // 65482 keeps the text, color, FontStyleKt.FontStyle(1), the Medium weight and the style, and
                        // the rest default.
                        TextKt.Text("typing...", null, labelColor, 0L, FontStyleKt.FontStyle(1), weight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, labelStyle, composer, 196614, 0, 65482);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The filled Add vector is shown with the description "Attach" and tinted
                        // onSurfaceVariant. This branch opens no node itself, so it has no
                        // startReusableNode and endNode pair.
                        IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Attach", null, ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Runs for index 4, the welcomeContent instance, and for any index other than
                    // 0 to 3.
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion baseModifier = Modifier.Companion;
                        // Only padding 16 is applied and no fill modifier, which is unlike the QR
                        // branch.
                        Modifier paddedModifier = PaddingKt.padding(baseModifier, 16);
                        // A top arrangement with start alignment stacks the title above the
                        // subtitle against the leading edge.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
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
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getHeadlineSmall();
                        // The title is bold headlineSmall text in the onPrimary color from the
                        // current scheme.
                        TextKt.Text("Welcome to MChat", null, ColorSchemeKt.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, FontWeight.Companion.getBold(),
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65498);
                        TextStyle subtitleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                        // The subtitle color starts from the same onPrimary value as the title and
                        // then goes through ColorKt.withAlpha with 0.9F, so both texts follow one
                        // scheme color.
                        long subtitleColor = ColorKt.withAlpha(0.9F, ColorSchemeKt.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                        // The subtitle has its own padding modifier whose one non-zero value is 4,
                        // and the title has none.
                        TextKt.Text("Privacy Policy & Terms & Conditions",
                                PaddingKt.padding(baseModifier, 0.0F, 4, 0.0F, 0.0F),
                                subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                subtitleStyle, composer, 54, 0, 65528);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
