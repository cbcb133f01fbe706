/*
 * Lays out the home screen by hand. It opens a box layout node that fills the screen and centers
 * its content, nests a column node inside it, emits the column's children in order, then closes
 * both nodes. Each node is set up the same way: it is created or reused, then given its measure
 * policy, composition locals, key hash and modifier. The column's width depends on the configured
 * screen width, and weighted spacers split the leftover height around the title block. The busy
 * flag in uiState disables every action. The form card, the loading section and the error section
 * are delegated to RoomCodeCard, a shared loading lambda and ChatPanel.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.components.Spacing;
import app.events.ChatUiState;
import app.graphics.VectorKt;
import app.layout.PaddingKt;
import app.material.ColorSchemeKt;
import app.material.DividerKt;
import app.material.TextKt;

import components.CommonComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import uikit.QrIcons;

import java.util.List;


/**
 * Builds the home screen: a full-size box holding a column with the title, divider, subtitle, a
 * form card, action buttons, and animated loading and error sections.
 */
public final class RoomScreen implements Function2 {
    // The built chat icon, kept after its first use.
    public static ImageVector chatIconCache;
    public final long titleLetterSpacing;
    /**
     * Decides the divider width, which is 60 when compact and 80 otherwise.
     */
    public final ScreenConfig screenConfig;
    /**
     * Height of the gap between the form card and the create button.
     */
    public final float spacing;
    public final ChatUiState uiState;
    /**
     * Handlers passed to the create, join and scan buttons.
     */
    public final Function0 onCreateRoom;
    public final Function0 onJoinClick;
    public final Function0 onScanClick;
    /**
     * Shared by the loading and error sections, and also passed into the card.
     */
    public final EnterTransition enterTransition;
    public final ExitTransition exitTransition;
    /**
     * The callback, bitmap, dialog state, button size and isSmall flag below are passed unchanged
     * into RoomCodeCard and used nowhere else here.
     */
    public final Function1 onRoomCodeChange;
    public final ImageBitmap qrBitmap;
    public final MutableState showQrDialog;
    public final float qrButtonSize;
    public final boolean isSmall;

    public RoomScreen(long titleLetterSpacing, ScreenConfig screenConfig, float spacing, ChatUiState uiState, Function0 onCreateRoom, Function0 onJoinClick, Function0 onScanClick, EnterTransition enterTransition, ExitTransition exitTransition, Function1 onRoomCodeChange, ImageBitmap qrBitmap, MutableState showQrDialog, float qrButtonSize, boolean isSmall) {
        this.titleLetterSpacing = titleLetterSpacing;
        this.screenConfig = screenConfig;
        this.spacing = spacing;
        this.uiState = uiState;
        this.onCreateRoom = onCreateRoom;
        this.onJoinClick = onJoinClick;
        this.onScanClick = onScanClick;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.onRoomCodeChange = onRoomCodeChange;
        this.qrBitmap = qrBitmap;
        this.showQrDialog = showQrDialog;
        this.qrButtonSize = qrButtonSize;
        this.isSmall = isSmall;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        float widthFraction;
        Composer composer = (Composer) p1;
        // Skipping keeps both layout nodes exactly as the last pass left them.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The box centers its only child, the column.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // These values are gathered first and written onto the node after it is opened.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode() opens a layout node that the matching endNode() at the end closes. The column
            // below repeats this pattern, so the two closes run in reverse order.
            composer.startReusableNode();
            // On first composition a new node is built from nodeFactory. On later passes the
            // existing node is reused in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            runtime.Updater.set(setMeasurePolicy, boxMeasurePolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.Updater.set(setLocalMap, localMap, composer);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // This runs when composer.getInserting() is set or the stored key hash differs from
            // compositeKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                // The new hash is remembered first, so the next pass compares against it and
                // reapplies only when it changes.
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            runtime.Updater.set(setModifier, materialized, composer);
            // The configuration read sits in its own replace group, which closes right after
            // widthFraction is set.
            composer.startReplaceGroup(441702174);
            // Content width shrinks as the screen gets wider
            int screenWidthDp = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            // Width 412 gives 1.0, 700 gives 0.8 and 1000 gives 0.6. A negative width matches
            // neither range and also gets 0.6.
            if (screenWidthDp >= 0 && screenWidthDp < 600) {
                widthFraction = 1.0F;
            } else if (600 <= screenWidthDp && screenWidthDp < 840) {
                widthFraction = 0.8F;
            } else {
                widthFraction = 0.6F;
            }
            composer.endReplaceGroup();
            // The column modifier extends the box's fillMaxSize chain, so the column fills the
            // height and widthFraction of the width. It then insets for the system bars and adds
            // screen padding, and the box centers the narrowed column.
            Modifier modifier = PaddingKt.padding(WindowInsetsPadding_androidKt.systemBarsPadding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(fillMaxSize, widthFraction)), Spacing.screenPadding(composer, 0));
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Top arrangement leaves the weighted spacers to share any free height.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(setMeasurePolicy, columnMeasurePolicy, composer);
            runtime.Updater.set(setLocalMap, columnLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash);
                composer.apply(columnKeyHash, setCompositeKeyHash);
            }
            runtime.Updater.set(setModifier, columnMaterialized, composer);
            // Weights 1, 1.5 and 1 split the free height. With 350 free, the gaps are 100 above
            // the title, 150 below the subtitle and 100 at the bottom.
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
            Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 6);
            TextStyle titleStyle = typography.getDisplayMedium();
            FontWeight titleWeight = FontWeight.Companion.getLight();
            long titleColor = ColorSchemeKt.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            long letterSpacing = titleLetterSpacing;
            // The title keeps displayMedium's size but overrides its weight with light and sets
            // its own color and letter spacing.
            TextKt.Text("MCHAT", null, titleColor, 0L, null, titleWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65370);
            SpacerKt.Spacer(app.layout.SizeKt.height(base, 8), composer, 0);
            // Divider thickness is 1, and its width follows screenConfig.isCompact().
            DividerKt.HorizontalDivider(app.layout.SizeKt.width(base, screenConfig.isCompact() ? 60 : 80), 1, ColorSchemeKt.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 48, 0);
            SpacerKt.Spacer(app.layout.SizeKt.height(base, 8), composer, 0);
            Typography typography1 = MaterialTheme.INSTANCE.getTypography(composer, 6);
            TextStyle subtitleStyle = typography1.getBodyMedium();
            long subtitleColor = ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            // Alpha 0.6 dims the whole subtitle on top of its onSurfaceVariant color.
            Modifier subtitleModifier = AlphaKt.alpha(base, 0.6F);
            TextKt.Text("Secure messaging", subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 54, 0, 65528);
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.5F, true), composer, 0);
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            // Form state, transitions and the QR dialog state go into the card content. The card only
            // receives it as a lambda.
            CommonComponents.Container(fillWidth, (Function3) ComposableLambdaKt.rememberComposableLambda(-1855717268, true, new RoomCodeCard(uiState, onRoomCodeChange, qrBitmap, enterTransition, exitTransition, showQrDialog, qrButtonSize, isSmall), composer, 54), composer, 54);
            SpacerKt.Spacer(app.layout.SizeKt.height(base, spacing), composer, 0);
            ImageVector createButtonIcon = AddKt.getAdd(Icons.Filled.INSTANCE);
            // isBusy is read once and drives all three buttons in this pass.
            boolean loading = uiState.isBusy;
            // The create button is disabled while loading.
            CommonComponents.ActionRow(onCreateRoom, Modifier.Companion, createButtonIcon, !loading, composer, 6);
            SpacerKt.Spacer(app.layout.SizeKt.height(base, 10), composer, 0);
            // The chat icon is built from path data once and kept in chatIconCache. Later calls reuse that
            // instance.
            ImageVector chatIcon = RoomScreen.chatIconCache;
            if (chatIcon == null) {
                ImageVector.Builder iconBuilder = VectorKt.iconBuilder("AutoMirrored.Filled.Chat", true);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(20.0F, 2.0F);
                pathBuilder.lineTo(4.0F, 2.0F);
                pathBuilder.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                pathBuilder.lineTo(2.0F, 22.0F);
                List nodes = pathBuilder.getNodes();
                // This relative line is added straight into the list returned by getNodes(), which
                // is the builder's own node list. The builder calls that follow append after it,
                // and addPath below receives every node in order.
                nodes.add(new PathNode.RelativeLineTo(4.0F, -4.0F));
                pathBuilder.horizontalLineToRelative(14.0F);
                pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.lineTo(22.0F, 4.0F);
                pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                pathBuilder.close();
                pathBuilder.moveTo(6.0F, 9.0F);
                pathBuilder.horizontalLineToRelative(12.0F);
                pathBuilder.verticalLineToRelative(2.0F);
                pathBuilder.lineTo(6.0F, 11.0F);
                pathBuilder.lineTo(6.0F, 9.0F);
                pathBuilder.close();
                pathBuilder.moveTo(14.0F, 14.0F);
                pathBuilder.lineTo(6.0F, 14.0F);
                pathBuilder.verticalLineToRelative(-2.0F);
                pathBuilder.horizontalLineToRelative(8.0F);
                pathBuilder.verticalLineToRelative(2.0F);
                pathBuilder.close();
                pathBuilder.moveTo(18.0F, 8.0F);
                pathBuilder.lineTo(6.0F, 8.0F);
                pathBuilder.lineTo(6.0F, 6.0F);
                pathBuilder.horizontalLineToRelative(12.0F);
                pathBuilder.verticalLineToRelative(2.0F);
                pathBuilder.close();
                VectorKt.addPath(iconBuilder, nodes);
                chatIcon = iconBuilder.build();
                // The static cache is shared by every RoomScreen instance.
                RoomScreen.chatIconCache = chatIcon;
            }
            // Joining also needs StringsKt.isBlank(uiState.roomCodeInput) to be false.
            CommonComponents.ActionItem("Join Room", onJoinClick, Modifier.Companion, chatIcon, (!loading && !StringsKt.isBlank(uiState.roomCodeInput)), composer, 6);
            SpacerKt.Spacer(app.layout.SizeKt.height(base, 10), composer, 0);
            // Scanning depends only on loading, so it stays available while the room code is
            // blank.
            CommonComponents.ActionItem("Scan QR Code", onScanClick, Modifier.Companion, QrIcons.qrCode(), !loading, composer, 6);
            // The loading content is one lambda held in TermsScreenComposables rather than
            // remembered here.
            Function3 loadingContent = TermsScreenComposables.animatedLambda;
            // Both sections animate in the column scope with the same transitions. The loading
            // section is visible while isBusy is true.
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, uiState.isBusy, null, enterTransition, exitTransition, null, loadingContent, composer, 1572870, 18);
            // The error section shows while errorMessage is non-null, and ChatPanel variant 0 adds
            // its own spacer and card.
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, uiState.errorMessage != null, null, enterTransition, exitTransition, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1334193410, true, new ChatPanel(uiState, 0), composer, 54), composer, 1572870, 18);
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
            // The first call closes the column and the second closes the box, matching the two startReusableNode()
            // calls.
            composer.endNode();
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
