/*
 * Lays out a consent screen in Jetpack Compose: a full-height column with a primary-colored header
 * surface, a weighted scrolling area showing the privacy policy and then the terms, and a bottom
 * column with accept and reject buttons and a centered notice. PrivacyPolicyScreen and TermsScreen
 * each build a headed column of sections through PolicySection, which draws a bold title, an
 * optional paragraph and an optional bulleted list. Each composable opens a restart group and
 * folds the caller's changed mask into dirty bits. It skips if nothing changed; otherwise it emits
 * balanced nodes and groups. It then registers a restart lambda.
 */
package app.legal.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.barcode.BorderKt;
import app.graphics.ColorKt;
import app.graphics.Colors;
import app.layout.PaddingKt;
import app.layout.SizeKt;
import app.layout.SpacedByKt;
import app.material.ButtonStyles;
import app.material.CardDefaultsKt;
import app.material.ColorSchemeKt;
import app.material.SurfaceKt;
import app.material.TextKt;
import app.ui.ChatLambda;
import app.ui.ContentPreview;
import app.ui.TermsButtonComposables;
import app.ui.TextListContent;

/** Consent, privacy policy and terms screens. */
public abstract class LegalScreens {

    /**
     * The changed mask holds one field per parameter: onAccept in mask 6 and onReject in mask
     * 0x30. In these fields 2 (or 16) means unchanged and 4 (or 32) means changed. A field the
     * caller leaves at 0 is filled in by comparing the lambda with the instance stored in the slot
     * table.
     */
    public static final void ConsentScreen(Function0 onAccept, Function0 onReject, Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end of the method; both the
        // skip path and the compose path must reach that call, or the group stack is left
        // unbalanced.
        composer.startRestartGroup(-1833793851);
        int acceptChanged;
        if ((changed & 6) == 0) {
            // changedInstance compares by identity, so a caller that builds a new onAccept lambda
            // on every recomposition makes this field 4 and forces the body to run.
            acceptChanged = (composer.changedInstance(onAccept) ? 4 : 2) | changed;
        } else {
            acceptChanged = changed;
        }
        // Worked case: changed 0 with both lambdas unchanged gives acceptChanged 2 and dirty 2|16
        // = 18. If only onReject changed, dirty is 2|32 = 34, which fails the skip test below.
        int dirty = (changed & 0x30) == 0 ? acceptChanged | (composer.changedInstance(onReject) ? 32 : 16) : acceptChanged;
        // The body is skipped only when bit 0 (forced run) is clear and both lambdas compare the
        // same, and composer.getSkipping() allows skipping. 0x13 keeps bits 0, 1 and 4, and 18 is 2|16.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            // Skipping leaves the previously emitted nodes and slots in place, so the screen keeps
            // its last layout without reading the theme again.
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The outer column fills the whole screen and paints the theme background behind all
            // three children with a rectangle shape.
            Modifier fillSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier screenModifier = app.foundation.BackgroundKt.background(fillSize,
                    ColorSchemeKt.background(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), RectangleShapeKt.getRectangleShape());
            float zero = 0;
            Modifier paddedScreen = PaddingKt.padding(screenModifier, zero);
            // SpaceBetween pins the header to the top and the button column to the bottom; the
            // weighted scroll area between them takes the remaining height.
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 6);
            // These values are read from the composer before the node is opened and then written
            // into it by the setters below.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedScreen);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node order: startReusableNode() opens a node, a new node is created while inserting (composer.getInserting()) or
            // the existing one reused, then policy, locals, key hash and modifier are set before
            // any children. Each startReusableNode() needs a matching endNode().
            composer.startReusableNode();
            if (composer.getInserting()) {
                // createNode runs only when this position is composed for the first time; later
                // passes reuse the node and only update its properties.
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            runtime.Updater.set(setMeasurePolicy, measurePolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.Updater.set(setLocalMap, localMap, composer);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is compared with the slot's remembered value and written to the node
            // only when inserting or when it differs, so an unchanged position does not call the
            // setter again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            runtime.Updater.set(setModifier, materialized, composer);
            // Header: a full-width Surface in the theme's primary color whose content comes from
            // welcomeLambda; the two trailing ints are mask arguments passed through to Surface.
            SurfaceKt.Surface(PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), zero),
                    null, ColorSchemeKt.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, 0.0F, 4, null,
                    TermsButtonComposables.welcomeLambda, composer, 12779526, 90);
            // Scrollable column holding the policy and the terms
            Modifier scrollModifier = ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // The scroll modifier weights this column by 1 with fill true inside the outer column,
            // so it receives the height the header and buttons leave. rememberScrollState,
            // starting at 0, keeps the offset in the slot table across recompositions.
            float padding = 16;
            // Padding is chained after verticalScroll, so the 16 dp inset belongs to the scrolled
            // content and moves with it rather than framing the viewport.
            Modifier contentModifier = PaddingKt.padding(scrollModifier, padding);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
            int contentKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            // Opened while the outer column is still open, so this node becomes the outer column's
            // second child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The content column reuses the setter functions fetched for the outer column, since
            // they come from ComposeUiNode.Companion and are not tied to one node.
            runtime.Updater.set(setMeasurePolicy, contentPolicy, composer);
            runtime.Updater.set(setLocalMap, contentLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                composer.updateRememberedValue(contentKeyHash);
                composer.apply(contentKeyHash, setCompositeKeyHash);
            }
            runtime.Updater.set(setModifier, contentMaterialized, composer);
            // Passing 0 as changed lets PrivacyPolicyScreen skip whenever the composer allows it,
            // because it has no other parameters to compare.
            PrivacyPolicyScreen(0, composer);
            // A 24 dp spacer separates the end of the policy from the terms heading.
            SpacerKt.Spacer(SizeKt.height(companion, 24), composer, 6);
            TermsScreen(0, composer);
            // Closes the scroll column, so the next node is created as the outer column's third
            // child rather than inside the scrolling area.
            composer.endNode();
            // Button column below the scrollable content
            Modifier buttonsModifier = PaddingKt.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), padding);
            float spacing = 8;
            // Buttons and notice are stacked with 8 dp between them, and the same spacing value is
            // reused for the notice's padding.
            MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(SpacedByKt.spacedBy(spacing), horizontalAlignment, composer, 6);
            int buttonsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(setMeasurePolicy, buttonsPolicy, composer);
            runtime.Updater.set(setLocalMap, buttonsLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                composer.updateRememberedValue(buttonsKeyHash);
                composer.apply(buttonsKeyHash, setCompositeKeyHash);
            }
            runtime.Updater.set(setModifier, buttonsMaterialized, composer);
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            // Both buttons use this 48 dp height at full width, so they line up as equal bars.
            float buttonHeight = 48;
            Modifier acceptModifier = SizeKt.height(fullWidth, buttonHeight);
            // dirty & 0xe copies onAccept's change field into Button's first-parameter field, so
            // Button can reuse the comparison made here. With dirty 18 this yields 2, meaning
            // onClick is unchanged.
            ButtonKt.Button(onAccept, acceptModifier, false, null,
                    ButtonStyles.buttonColors(ColorSchemeKt.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, 0L, 0L, composer, 0, 14), null, null, null,
                    null, TermsButtonComposables.acceptButtonLambda, composer, dirty & 0xe | 0x30000030, 492);
            // dirty >> 3 & 0xe shifts onReject's field from mask 0x30 down to mask 6 for
            // OutlinedButton's onClick: 16 becomes 2 (unchanged) and 32 becomes 4 (changed).
            ButtonKt.OutlinedButton(onReject,
                    SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                            buttonHeight),
                    false, null, null, null, null, null, null, TermsButtonComposables.rejectButtonLambda, composer,
                    dirty >> 3 & 0xe | 0x30000030, 508);
            // The notice uses the small label style in onSurfaceVariant, the least prominent text
            // on the screen.
            TextStyle noticeStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
            long noticeColor = ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            Alignment.Horizontal noticeAlignment = Alignment.Companion.getCenterHorizontally();
            // HorizontalAlignElement centers only this text, overriding the start alignment the
            // button column gives its other children.
            TextKt.Text("You must accept to continue using MChat",
                    PaddingKt.padding(new HorizontalAlignElement(noticeAlignment), 0.0F, spacing,
                            0.0F, 0.0F),
                    noticeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 6,
                    0, 65528);
            // This endNode and the next close the button column and then the outer column.
            // Together with the earlier close of the scroll column, they match the three
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        }
        // endRestartGroup() closes the group opened by startRestartGroup. A non-null scope gets a lambda that reruns this screen
        // with the original changed, not dirty, so the bits are worked out again on restart.
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when this group needs no restart, and then no lambda is
        // registered.
        if (scope != null) {
            scope.updateScope(new ChatLambda(onAccept, onReject, changed, 1));
        }
    }

    /**
     * With no parameters besides changed, the body is skipped only when the caller passes 0 and
     * the composer is skipping; any nonzero changed forces it to run.
     */
    public static final void PrivacyPolicyScreen(int changed, Composer composer) {
        composer.startRestartGroup(517068410);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 16 dp separates the heading and each section.
            Arrangement.HorizontalOrVertical spacedBy = SpacedByKt.spacedBy(16);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, Alignment.Companion.getStart(), composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The bare Modifier.Companion gives this column no size or padding of its own, so it
            // wraps its content.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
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
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            runtime.Updater.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            TextStyle headingStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getHeadlineSmall();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // The heading is drawn bold in the headlineSmall style and the primary color; the
            // trailing ints are mask arguments for Text.
            TextKt.Text("Privacy Policy", null, ColorSchemeKt.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, headingStyle, composer, 196614, 0, 65498);
            // Paragraph sections pass defaults 4, so items fall back to an empty list. changed 54
            // marks the title and body fields as already known, so neither string is compared at
            // run time.
            PolicySection("Privacy First",
                    "MChat is designed with privacy as the top priority. Your conversations are temporary, anonymous, and never stored permanently.",
                    null, composer, 54, 4);
            PolicySection("Session-Based Users",
                    "We do NOT collect or store persistent user identifiers. Each time you launch MChat, you get a fresh anonymous session ID.",
                    null, composer, 54, 4);
            // List sections pass defaults 2, so the body falls back to null. changed 390 fills the
            // title field and the items field, so the freshly built list is not compared by
            // identity on each pass.
            PolicySection("Minimal Data Collection", null,
                    CollectionsKt.listOf(new String[]{"Temporary in-session chat messages only",
                    "Room codes for session connectivity", "Session identifiers (temporary only)",
                    "No personal information required", "No persistent profile, account, or tracking data"}), composer,
                    390, 2);
            PolicySection("App Permissions", null,
                    CollectionsKt.listOf(new String[]{"Camera - Optional (QR scanning)", "Internet - Required (chat functionality)",
                    "Network State - Required (connectivity check)"}), composer, 390, 2);
            PolicySection("Data Storage & Deletion", null,
                    CollectionsKt.listOf(new String[]{"MChat is a temporary chat service",
                    "Messages are not permanently stored on backend servers",
                    "Messages are not retained as permanent local chat history",
                    "Session content is discarded when the room/session ends",
                    "Because chat is temporary, historical records may not exist for dispute support"}), composer, 390,
                    2);
            PolicySection("No Data Sharing",
                    "We NEVER sell, share, or trade your information with third parties. Your data is yours alone.",
                    null, composer, 54, 4);
            PolicySection("Security",
                    "All communications use HTTPS encryption. Your data is protected with industry-standard security measures.",
                    null, composer, 54, 4);
            PolicySection("Children's Privacy",
                    "MChat is not for users under 13. We comply with child privacy regulations and do not knowingly collect data from children.",
                    null, composer, 54, 4);
            PolicySection("Your Rights", null,
                    CollectionsKt.listOf(new String[]{"Access your data anytime", "Request data deletion",
                    "Opt-out of optional features", "No data retention without consent"}), composer, 390, 2);
            // Closes the column opened above; every section emitted in between is its child.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets only changed and a constant 1; TermsScreen registers the
            // same class with 0 in that position.
            scope.updateScope(new ContentPreview(changed, 1));
        }
    }

    /**
     * Titled block with an optional body paragraph and an optional bullet list. Defaults bit 2
     * omits the body (null) and bit 4 omits items (CollectionsKt.emptyList()). Items must be non-null unless bit 4 is
     * set, because isEmpty is called on it. Fields in changed: title mask 6, body 0x30, items
     * 0x180.
     */
    public static final void PolicySection(String title, String body, List items, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1663055182);
        int dirty;
        // The title is compared with composer.changed, which uses equals, so an equal string built
        // anew still counts as unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When the body default bit is set, the body field is forced to 0x30 so the body never
        // counts as changed. The null default itself is substituted only once the body is known to
        // run.
        int bodyDefault = defaults & 2;
        String bodyText;
        if (bodyDefault != 0) {
            dirty |= 0x30;
            bodyText = body;
        } else if ((changed & 0x30) == 0) {
            bodyText = body;
            dirty |= composer.changed(body) ? 32 : 16;
        } else {
            bodyText = body;
        }
        int itemsDefault = defaults & 4;
        List itemList;
        if (itemsDefault != 0) {
            // Items work the same way: the default bit forces field 0x180, so whatever list the
            // caller passed is ignored for change tracking.
            dirty |= 0x180;
            itemList = items;
        } else if ((changed & 0x180) == 0) {
            itemList = items;
            // changedInstance compares the list by identity. A caller that leaves this field at 0
            // and builds a new equal list on each pass therefore sets 256 and defeats skipping.
            dirty |= composer.changedInstance(items) ? 256 : 128;
        } else {
            itemList = items;
        }
        // 0x93 keeps bit 0 and the low bit of each field, and 146 is 2|16|128. Both calling
        // patterns in this file give dirty 0x1B6: 54|0x180 for paragraphs and 390|0x30 for lists.
        // 0x1B6 & 0x93 is 0x92, which is 146, so each of those sections skips when the composer
        // allows.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the compose path. On a skip, bodyText and itemList
            // keep the arguments as passed, and those are what the restart lambda receives along
            // with the original defaults mask.
            if (bodyDefault != 0) {
                bodyText = null;
            }
            if (itemsDefault != 0) {
                itemList = CollectionsKt.emptyList();
            }
            // bulletGap is used twice: as the spacing between title, body and list, and as the gap
            // after each bullet glyph.
            float bulletGap = 4;
            Arrangement.HorizontalOrVertical spacedBy = SpacedByKt.spacedBy(bulletGap);
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, horizontalAlignment, composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            runtime.Updater.set(setMeasurePolicy, measurePolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.Updater.set(setLocalMap, localMap, composer);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            runtime.Updater.set(setModifier, materialized, composer);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // dirty & 0xe hands the title's change field to Text's first parameter, so Text can
            // skip comparing the string again.
            TextKt.Text(title, null, ColorSchemeKt.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, fontWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, dirty & 0xe | 0x30000, 0, 65498);
            // A replaceable group wraps the optional body, so showing or hiding it does not shift
            // the slots of the list after it. It must close with endReplaceGroup() on both paths.
            composer.startReplaceGroup(-250637174);
            // A null body draws nothing, leaving this replace group empty.
            if (bodyText != null) {
                TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                // Body and items use onSurface at 0.8 alpha, dimmer than the title's color.
                TextKt.Text(bodyText, null, ColorKt.withAlpha(0.8F, ColorSchemeKt.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6))), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, dirty >> 3 & 0xe, 0,
                        65530);
            }
            composer.endReplaceGroup();
            // This group is closed by the endReplaceGroup() near the end even when the list is empty and no
            // column is emitted.
            composer.startReplaceGroup(-250628512);
            if (!itemList.isEmpty()) {
                float itemSpacing = 2;
                Arrangement.HorizontalOrVertical itemSpacedBy = SpacedByKt.spacedBy(itemSpacing);
                // The list column gets 8 dp in the first of its four padding values and 2 dp
                // between items.
                Modifier indented = PaddingKt.padding(companion, 8, 0.0F, 0.0F, 0.0F);
                MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(itemSpacedBy, horizontalAlignment, composer, 6);
                int listKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, indented);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(setMeasurePolicy, listPolicy, composer);
                runtime.Updater.set(setLocalMap, listLocalMap, composer);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
                    composer.updateRememberedValue(listKeyHash);
                    composer.apply(listKeyHash, setCompositeKeyHash);
                }
                runtime.Updater.set(setModifier, listMaterialized, composer);
                // Loop group closed by endReplaceGroup() after the loop, before the list column's endNode().
                composer.startReplaceGroup(-626627849);
                // Each item is cast to String while iterating, so a list holding another type
                // throws ClassCastException here. Rows are matched by position, not by key, so
                // inserting an item in the middle recomposes the rows after it with shifted text.
                for (String item : (List<String>) itemList) {
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
                    // On top of the column's 2 dp spacing, each row adds itemSpacing of padding on
                    // one axis.
                    Modifier rowModifier = PaddingKt.padding(companion, 0.0F, itemSpacing);
                    // Top alignment keeps the bullet level with the first line when an item wraps.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
                    runtime.Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocalMap, composer);
                    Function2 rowSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        composer.updateRememberedValue(rowKeyHash);
                        composer.apply(rowKeyHash, rowSetCompositeKeyHash);
                    }
                    runtime.Updater.set(ComposeUiNode.Companion.getSetModifier(), rowMaterialized, composer);
                    TextStyle bulletStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                    long mutedColor = ColorKt.withAlpha(0.8F, ColorSchemeKt.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                    // The bullet is a separate Text in the row, so a wrapped item continues in its
                    // own column beside the bullet instead of running under it.
                    TextKt.Text("\u2022 ",
                            PaddingKt.padding(companion, 0.0F, 0.0F, bulletGap, 0.0F),
                            mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bulletStyle,
                            composer, 54, 0, 65528);
                    TextStyle itemStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                    TextKt.Text(item, null, ColorKt.withAlpha(0.8F, ColorSchemeKt.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6))), 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, itemStyle, composer, 0, 0, 65530);
                    // Closes this item's row; each iteration opens and closes exactly one node.
                    composer.endNode();
                }
                // Closing runs in reverse of opening: the loop group here, then the list column,
                // then the items replace group, then the section column.
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // TextListContent gets title, bodyText and itemList together with the original changed
            // and defaults, so a restart works out the dirty bits again from scratch.
            scope.updateScope(new TextListContent(title, bodyText, itemList, changed, defaults));
        }
    }

    /**
     * Follows the PrivacyPolicyScreen pattern: a 16 dp-spaced column with a bold heading, twelve
     * PolicySection calls using the same two calling patterns, then an outlined card and a spacer.
     */
    public static final void TermsScreen(int changed, Composer composer) {
        composer.startRestartGroup(1492239972);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.HorizontalOrVertical spacedBy = SpacedByKt.spacedBy(16);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, Alignment.Companion.getStart(), composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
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
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            runtime.Updater.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            TextStyle headingStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getHeadlineSmall();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            TextKt.Text("Terms & Conditions", null, ColorSchemeKt.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, fontWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 196614, 0, 65498);
            PolicySection("1. Acceptance of Terms",
                    "By using MChat, you agree to these Terms & Conditions. If you do not accept, you cannot use the app.",
                    null, composer, 54, 4);
            PolicySection("2. User Responsibilities", null,
                    CollectionsKt.listOf(new String[]{"You are responsible for all content you create or share",
                    "You must comply with all applicable laws and regulations",
                    "You must not engage in harassment, abuse, or threats",
                    "You must not share illegal content or materials",
                    "You must not impersonate others or deceive users",
                    "You agree to use the app only for lawful purposes"}), composer, 390, 2);
            PolicySection("3. Prohibited Activities", null,
                    CollectionsKt.listOf(new String[]{"Sending abusive, threatening, or harassing messages",
                    "Sharing illegal, harmful, or explicit content",
                    "Attempting to hack, exploit, or damage the system", "Creating false or misleading content",
                    "Violating others' privacy or intellectual property rights",
                    "Spreading malware, viruses, or malicious code", "Engaging in fraud, scams, or deceptive practices"}),
                    composer, 390, 2);
            PolicySection("4. Developer Responsibility for Fraud & Malicious Activity", null,
                    CollectionsKt.listOf(new String[]{"Developer may investigate reports of fraud and malicious activity",
                    "Developer may suspend or remove users violating these terms",
                    "Developer may cooperate with law enforcement for unlawful activity",
                    "The user who creates/shares a room code is responsible for who they invite",
                    "All users are responsible for their own actions, messages, and shared content",
                    "Developer is not responsible for user-to-user disputes, abuse, scams, or fraud by users",
                    "Developer is not responsible for content created or shared by users",
                    "Due to temporary-chat design, developer may not have retained records to support user disputes",
                    "Developer provides the platform as-is and does not guarantee user behavior"}), composer, 390, 2);
            PolicySection("5. Disclaimer of Warranties",
                    "MChat is provided \"AS IS\" without warranties. Developer makes no guarantees about uninterrupted service, accuracy of content, or suitability for any purpose.",
                    null, composer, 54, 4);
            PolicySection("6. Limitation of Liability", null,
                    CollectionsKt.listOf(new String[]{"Developer not liable for any indirect or consequential damages",
                    "Developer not liable for data loss or corruption",
                    "Developer not liable for service interruptions", "Developer not liable for user-generated content",
                    "Total liability capped at amount user paid (if any)"}), composer, 390, 2);
            PolicySection("7. Content Moderation & Removal", null,
                    CollectionsKt.listOf(new String[]{"Developer reserves right to remove inappropriate content",
                    "Developer can suspend users violating terms",
                    "Developer can terminate accounts without notice if necessary",
                    "Deleted content cannot be recovered", "Users have no recourse for content removal"}), composer,
                    390, 2);
            PolicySection("8. Intellectual Property",
                    "All MChat source code, design, and branding are owned by the developer. Users cannot copy, modify, or redistribute without permission.",
                    null, composer, 54, 4);
            PolicySection("9. Changes to Terms",
                    "Developer can update these terms anytime. Continued use of the app means acceptance of new terms. Users will be notified of major changes.",
                    null, composer, 54, 4);
            PolicySection("10. Termination", null,
                    CollectionsKt.listOf(new String[]{"Developer can terminate service anytime",
                    "Developer can terminate user accounts for violations",
                    "No refunds or compensation for termination", "User data may be deleted upon termination",
                    "Termination applies to all future use"}), composer, 390, 2);
            PolicySection("11. Governing Law",
                    "These terms are governed by applicable international law. Any disputes are subject to binding arbitration. Users cannot take legal action against developer.",
                    null, composer, 54, 4);
            PolicySection("12. Contact Information", null,
                    CollectionsKt.listOf(new String[]{"Questions? Email: contact@legal-desk.example",
                    "Fraud reports: contact@legal-desk.example", "Privacy concerns: contact@legal-desk.example",
                    "Legal inquiries: contact@legal-desk.example"}), composer, 390, 2);
            // The card spans the full width and receives 0 and verticalPadding as its two padding
            // values.
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            float verticalPadding = 8;
            Modifier cardModifier = PaddingKt.padding(fullWidth, 0.0F, verticalPadding);
            // The card sits on errorContainer, and contentColorFor picks the matching content
            // color. Disabled content reuses that color at 0.38 alpha, while the disabled
            // container stays unspecified.
            long containerColor = ColorSchemeKt.errorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            long contentColor = ColorSchemeKt.contentColorFor(containerColor, composer, 0);
            long disabledContainerColor = Colors.Unspecified;
            long disabledContentColor = ColorKt.withAlpha(0.38F, contentColor);
            // Default colors are stored on the scheme object in defaultOutlinedCardColorsCached, so they are built once per
            // scheme instance and reused by later calls.
            // Builds and caches the scheme's default colors on first use
            // 16L is the unspecified color, which falls back to the default
            CardColors cardColors = CardDefaultsKt.outlinedCardColors(containerColor, contentColor, disabledContainerColor,
                    disabledContentColor, composer, 0, 0);
            composer.startReplaceGroup(-134409770);
            // outlineVariant supplies the border color; this value drives the cache check below.
            long outlineColor = ColorSchemeKt.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            composer.endReplaceGroup();
            // The border is cached in the slot table. It is rebuilt only when the outline color
            // changes, or on the first pass while the slot still holds Composer.Companion.getEmpty().
            boolean outlineChanged = composer.changed(outlineColor);
            Object remembered = composer.rememberedValue();
            if (outlineChanged || remembered == Composer.Companion.getEmpty()) {
                // createBorder builds a stroke of width 1 in the outline color; the cast below
                // relies on this slot holding only that stroke.
                remembered = BorderKt.createBorder(1, outlineColor);
                composer.updateRememberedValue(remembered);
            }
            BorderStroke border = (BorderStroke) remembered;
            // The card's content comes from legalCardLambda; the trailing ints are mask arguments
            // for OutlinedCard.
            CardKt.OutlinedCard(cardModifier, null, cardColors, null, border, TermsButtonComposables.legalCardLambda, composer, 196614, 10);
            // A spacer of verticalPadding height follows the card at the end of the terms.
            SpacerKt.Spacer(SizeKt.height(companion, verticalPadding), composer, 6);
            // Closes the terms column opened at the start of the body, after the card and spacer.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentPreview(changed, 0));
        }
    }
}
