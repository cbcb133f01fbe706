package app.legal.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import java.util.List;

import app.ui.ChatLambda;
import app.ui.MuxerConfigContent;
import app.ui.TermsButtonComposables;
import app.ui.TextListContent;
import app.barcode.k5_2;
import app.barcode.q5_2;

/** Consent, privacy policy and terms screens. */
public abstract class LegalScreens {

    public static final void ConsentScreen(X4.a_2 onAccept, X4.a_2 onReject, q0.o_2 composer, int changed) {
        composer.S(-1833793851);
        int acceptChanged;
        // Each parameter owns a field of changed: mask 6 for onAccept and mask 0x30 for onReject.
        // If the caller left a field zero, the composer compares the lambda with its stored value:
        // 4 means changed and 2 means same, or 32 and 16 for onReject.
        if ((changed & 6) == 0) {
            acceptChanged = (composer.h(onAccept) ? 4 : 2) | changed;
        } else {
            acceptChanged = changed;
        }
        int dirty = (changed & 0x30) == 0 ? acceptChanged | (composer.h(onReject) ? 32 : 16) : acceptChanged;
        // The body is skipped only when bit 0 (forced run) is clear and both lambdas compare the
        // same, and composer.x() allows skipping. 0x13 keeps bits 0, 1 and 4, and 18 is 2|16.
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            C0.l_2 companion = C0.l_2.a;
            FillElement fillHeight = androidx.compose.foundation.layout.b_2.b;
            app.flow.I0_2 colorSchemeLocal = n0.D_2.a;
            C0.o_2 screenModifier = androidx.compose.foundation.a_2.a(fillHeight,
                    ((n0.B_2) composer.k(colorSchemeLocal)).n, J0.L_2.a);
            float zero = 0;
            C0.o_2 paddedScreen = androidx.compose.foundation.layout.a_2.g(screenModifier, zero);
            a0.g_2 verticalArrangement = a0.m_2.f;
            C0.e horizontalAlignment = C0.b_2.V;
            a0.w measurePolicy = a0.u_2.a(verticalArrangement, horizontalAlignment, composer, 6);
            int compositeKeyHash = composer.P;
            q0.e0_2 localMap = composer.m();
            C0.o_2 materialized = C0.a_2.d(paddedScreen, composer);
            a1.j_2.G.getClass();
            a1.n_2 nodeFactory = a1.i.b;
            // Node order: U opens a node, a new node is created while inserting (composer.O) or
            // the existing one reused, then policy, locals, key hash and modifier are set before
            // any children. Each U needs a matching p(true).
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            a1.h_2 setMeasurePolicy = a1.i.e;
            q0.d_2.O(setMeasurePolicy, measurePolicy, composer);
            a1.h_2 setLocalMap = a1.i.d;
            q0.d_2.O(setLocalMap, localMap, composer);
            a1.h_2 setCompositeKeyHash = a1.i.f;
            // The key hash is written only on insert or when the stored slot differs, so unchanged
            // recompositions skip the write.
            if (composer.O || !Y4.j_2.a(composer.G(), compositeKeyHash)) {
                A.K0_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            a1.h_2 setModifier = a1.i.c;
            q0.d_2.O(setModifier, materialized, composer);
            n0.e1_2.a(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.b_2.b(companion, 1.0F), zero),
                    null, ((n0.B_2) composer.k(colorSchemeLocal)).a, 0L, 0.0F, 4, null,
                    TermsButtonComposables.headerContent, composer, 12779526, 90);
            // Scrollable column holding the policy and the terms
            C0.o_2 scrollModifier = q5_2.b(androidx.compose.foundation.layout.b_2.b(a0.x_2.b(1.0F), 1.0F),
                    q5_2.a(composer));
            // The same 16 is used for the scroll content and for the button column.
            float padding = 16;
            C0.o_2 contentModifier = androidx.compose.foundation.layout.a_2.g(scrollModifier, padding);
            a0.w contentPolicy = a0.u_2.a(a0.m_2.c, horizontalAlignment, composer, 0);
            int contentKeyHash = composer.P;
            q0.e0_2 contentLocalMap = composer.m();
            C0.o_2 contentMaterialized = C0.a_2.d(contentModifier, composer);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            q0.d_2.O(setMeasurePolicy, contentPolicy, composer);
            q0.d_2.O(setLocalMap, contentLocalMap, composer);
            if (composer.O || !Y4.j_2.a(composer.G(), contentKeyHash)) {
                A.K0_2.o(contentKeyHash, composer, contentKeyHash, setCompositeKeyHash);
            }
            q0.d_2.O(setModifier, contentMaterialized, composer);
            // Passing 0 lets the policy section skip when nothing forces it.
            PrivacyPolicyScreen(0, composer);
            // A 24-high spacer separates the policy from the terms.
            a0.e.a(androidx.compose.foundation.layout.b_2.c(companion, 24), composer);
            TermsScreen(0, composer);
            // Ends the scrolling column, so the buttons that follow are its siblings and not part
            // of the scrolled content.
            composer.p(true);
            // Button column below the scrollable content
            C0.o_2 buttonsModifier = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.b_2.b(companion, 1.0F), padding);
            float spacing = 8;
            a0.w buttonsPolicy = a0.u_2.a(new a0.j_2(spacing), horizontalAlignment, composer, 6);
            int buttonsKeyHash = composer.P;
            q0.e0_2 buttonsLocalMap = composer.m();
            C0.o_2 buttonsMaterialized = C0.a_2.d(buttonsModifier, composer);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            q0.d_2.O(setMeasurePolicy, buttonsPolicy, composer);
            q0.d_2.O(setLocalMap, buttonsLocalMap, composer);
            if (composer.O || !Y4.j_2.a(composer.G(), buttonsKeyHash)) {
                A.K0_2.o(buttonsKeyHash, composer, buttonsKeyHash, setCompositeKeyHash);
            }
            q0.d_2.O(setModifier, buttonsMaterialized, composer);
            C0.o_2 fullWidth = androidx.compose.foundation.layout.b_2.b(companion, 1.0F);
            // Both buttons share this 48 height and fill the width.
            float buttonHeight = 48;
            C0.o_2 acceptModifier = androidx.compose.foundation.layout.b_2.c(fullWidth, buttonHeight);
            a0.P_2 buttonPadding = n0.r_2.a;
            // dirty & 0xe hands onAccept's compare result to the button's first parameter.
            n0.x0_2.b(onAccept, acceptModifier, false, null,
                    n0.r_2.a(((n0.B_2) composer.k(colorSchemeLocal)).a, 0L, 0L, 0L, composer, 14), null, null, null,
                    null, TermsButtonComposables.acceptButtonContent, composer, dirty & 0xe | 0x30000030, 492);
            // dirty is shifted right by 3 so onReject's field lands in the same first-parameter
            // slot.
            n0.x0_2.g(onReject,
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(companion, 1.0F),
                            buttonHeight),
                    false, null, null, null, null, null, null, TermsButtonComposables.rejectButtonContent, composer,
                    dirty >> 3 & 0xe | 0x30000030, 508);
            j1.H_2 noticeStyle = ((n0.n1_2) composer.k(n0.o1_2.a)).o;
            long noticeColor = ((n0.B_2) composer.k(colorSchemeLocal)).s;
            C0.e noticeAlignment = C0.b_2.W;
            // Shown under the buttons. Leaving without accepting is handled through onReject.
            n0.j1_2.b("You must accept to continue using MChat",
                    androidx.compose.foundation.layout.a_2.j(new HorizontalAlignElement(noticeAlignment), 0.0F, spacing,
                            0.0F, 0.0F, 13),
                    noticeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 6,
                    0, 65528);
            // Closes the button column, then the outer column opened at the top. Dropping either
            // one leaves the node stack unbalanced.
            composer.p(true);
            composer.p(true);
        }
        // r() closes the group opened by S. A non-null scope gets a lambda that reruns this screen
        // with the original changed, not dirty, so the bits are worked out again on restart.
        q0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ChatLambda(onAccept, onReject, changed, 1);
        }
    }

    /**
     * Static privacy text. Sections pass changed 54 (6|0x30) with defaults 4 for title plus body,
     * or 390 (6|0x180) with defaults 2 for title plus items. Nonzero fields skip the comparison
     * and read as unchanged, so a section skips whenever the composer allows.
     */
    public static final void PrivacyPolicyScreen(int changed, q0.o_2 composer) {
        composer.S(517068410);
        // With no parameters, changed carries only the force bit; any nonzero value makes the body
        // run.
        if (changed == 0 && composer.x()) {
            composer.L();
        } else {
            a0.d_2 defaultArrangement = a0.m_2.a;
            a0.j_2 spacedBy = new a0.j_2(16);
            C0.l_2 companion = C0.l_2.a;
            a0.w measurePolicy = a0.u_2.a(spacedBy, C0.b_2.V, composer, 6);
            int compositeKeyHash = composer.P;
            q0.e0_2 localMap = composer.m();
            C0.o_2 materialized = C0.a_2.d(companion, composer);
            a1.j_2.G.getClass();
            a1.n_2 nodeFactory = a1.i.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            q0.d_2.O(a1.i.e, measurePolicy, composer);
            q0.d_2.O(a1.i.d, localMap, composer);
            a1.h_2 setCompositeKeyHash = a1.i.f;
            if (composer.O || !Y4.j_2.a(composer.G(), compositeKeyHash)) {
                A.K0_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            q0.d_2.O(a1.i.c, materialized, composer);
            j1.H_2 headingStyle = ((n0.n1_2) composer.k(n0.o1_2.a)).f;
            o1.k_2 fontWeight = o1.k_2.P;
            n0.j1_2.b("Privacy Policy", null, ((n0.B_2) composer.k(n0.D_2.a)).a, 0L, null, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, headingStyle, composer, 196614, 0, 65498);
            PolicySection("Privacy First",
                    "MChat is designed with privacy as the top priority. Your conversations are temporary, anonymous, and never stored permanently.",
                    null, composer, 54, 4);
            PolicySection("Session-Based Users",
                    "We do NOT collect or store persistent user identifiers. Each time you launch MChat, you get a fresh anonymous session ID.",
                    null, composer, 54, 4);
            PolicySection("Minimal Data Collection", null,
                    L4.o_2.f(new String[]{"Temporary in-session chat messages only",
                    "Room codes for session connectivity", "Session identifiers (temporary only)",
                    "No personal information required", "No persistent profile, account, or tracking data"}), composer,
                    390, 2);
            PolicySection("App Permissions", null,
                    L4.o_2.f(new String[]{"Camera - Optional (QR scanning)", "Internet - Required (chat functionality)",
                    "Network State - Required (connectivity check)"}), composer, 390, 2);
            PolicySection("Data Storage & Deletion", null,
                    L4.o_2.f(new String[]{"MChat is a temporary chat service",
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
                    L4.o_2.f(new String[]{"Access your data anytime", "Request data deletion",
                    "Opt-out of optional features", "No data retention without consent"}), composer, 390, 2);
            composer.p(true);
        }
        q0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new MuxerConfigContent(changed, 1);
        }
    }

    /**
     * Titled block with an optional body paragraph and an optional bullet list. Defaults bit 2
     * omits the body (null) and bit 4 omits items (L4.w.J). Items must be non-null unless bit 4 is
     * set, because isEmpty is called on it. Fields in changed: title mask 6, body 0x30, items
     * 0x180.
     */
    public static final void PolicySection(String title, String body, List items, q0.o_2 composer, int changed,
            int defaults) {
        composer.S(1663055182);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted argument sets both bits of its field (0x30, or 0x180 for items). The skip
        // test reads that as unchanged, so an omitted argument never forces the body to run.
        int bodyDefault = defaults & 2;
        String bodyText;
        if (bodyDefault != 0) {
            dirty |= 0x30;
            bodyText = body;
        } else if ((changed & 0x30) == 0) {
            bodyText = body;
            dirty |= composer.f(body) ? 32 : 16;
        } else {
            bodyText = body;
        }
        int itemsDefault = defaults & 4;
        List itemList;
        if (itemsDefault != 0) {
            dirty |= 0x180;
            itemList = items;
        } else if ((changed & 0x180) == 0) {
            itemList = items;
            dirty |= composer.h(items) ? 256 : 128;
        } else {
            itemList = items;
        }
        // 0x93 keeps the force bit and the low bit of each field (2, 16, 128). The result 146 =
        // 2|16|128 means title, body and items all count as unchanged.
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            // Defaults are applied only when the body runs. On a skip the caller's values stay,
            // and the restart lambda forwards them with the same defaults so they are applied
            // again.
            if (bodyDefault != 0) {
                bodyText = null;
            }
            if (itemsDefault != 0) {
                itemList = L4.w.J;
            }
            a0.d_2 defaultArrangement = a0.m_2.a;
            float bulletGap = 4;
            a0.j_2 spacedBy = new a0.j_2(bulletGap);
            C0.l_2 companion = C0.l_2.a;
            C0.e horizontalAlignment = C0.b_2.V;
            a0.w measurePolicy = a0.u_2.a(spacedBy, horizontalAlignment, composer, 6);
            int compositeKeyHash = composer.P;
            q0.e0_2 localMap = composer.m();
            C0.o_2 materialized = C0.a_2.d(companion, composer);
            a1.j_2.G.getClass();
            a1.n_2 nodeFactory = a1.i.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            a1.h_2 setMeasurePolicy = a1.i.e;
            q0.d_2.O(setMeasurePolicy, measurePolicy, composer);
            a1.h_2 setLocalMap = a1.i.d;
            q0.d_2.O(setLocalMap, localMap, composer);
            a1.h_2 setCompositeKeyHash = a1.i.f;
            if (composer.O || !Y4.j_2.a(composer.G(), compositeKeyHash)) {
                A.K0_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            a1.h_2 setModifier = a1.i.c;
            q0.d_2.O(setModifier, materialized, composer);
            app.flow.I0_2 typographyLocal = n0.o1_2.a;
            j1.H_2 titleStyle = ((n0.n1_2) composer.k(typographyLocal)).i;
            o1.k_2 fontWeight = o1.k_2.P;
            app.flow.I0_2 colorSchemeLocal = n0.D_2.a;
            // dirty & 0xe passes the title's compare result on to the text call.
            n0.j1_2.b(title, null, ((n0.B_2) composer.k(colorSchemeLocal)).a, 0L, null, fontWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, dirty & 0xe | 0x30000, 0, 65498);
            // A replaceable group wraps the optional body, so showing or hiding it does not shift
            // the slots of the list after it. It must close with p(false) on both paths.
            composer.Q(-250637174);
            if (bodyText != null) {
                j1.H_2 bodyStyle = ((n0.n1_2) composer.k(typographyLocal)).l;
                // Body and items use color q at 0.8 alpha, dimmer than the title's color.
                n0.j1_2.b(bodyText, null, J0.v_2.b(0.8F, ((n0.B_2) composer.k(colorSchemeLocal)).q), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, dirty >> 3 & 0xe, 0,
                        65530);
            }
            composer.p(false);
            // This group is closed by the p(false) near the end even when the list is empty and no
            // column is emitted.
            composer.Q(-250628512);
            if (!itemList.isEmpty()) {
                float itemSpacing = 2;
                a0.j_2 itemSpacedBy = new a0.j_2(itemSpacing);
                // Items are indented by 8 from the title and body.
                C0.o_2 indented = androidx.compose.foundation.layout.a_2.j(companion, 8, 0.0F, 0.0F, 0.0F, 14);
                a0.w listPolicy = a0.u_2.a(itemSpacedBy, horizontalAlignment, composer, 6);
                int listKeyHash = composer.P;
                q0.e0_2 listLocalMap = composer.m();
                C0.o_2 listMaterialized = C0.a_2.d(indented, composer);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                q0.d_2.O(setMeasurePolicy, listPolicy, composer);
                q0.d_2.O(setLocalMap, listLocalMap, composer);
                if (composer.O || !Y4.j_2.a(composer.G(), listKeyHash)) {
                    A.K0_2.o(listKeyHash, composer, listKeyHash, setCompositeKeyHash);
                }
                q0.d_2.O(setModifier, listMaterialized, composer);
                // Loop group closed by p(false) after the loop, before the list column's p(true).
                composer.Q(-626627849);
                // Unchecked cast: every element must be a String, or the loop throws
                // ClassCastException.
                for (String item : (List<String>) itemList) {
                    C0.f_2 verticalAlignment = C0.b_2.S;
                    // Each row gets vertical padding of itemSpacing (2) on top of the column's own
                    // 2 gap between rows.
                    C0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(companion, 0.0F, itemSpacing, 1);
                    a0.V_2 rowPolicy = a0.U_2.a(a0.m_2.a, verticalAlignment, composer, 48);
                    int rowKeyHash = composer.P;
                    q0.e0_2 rowLocalMap = composer.m();
                    C0.o_2 rowMaterialized = C0.a_2.d(rowModifier, composer);
                    a1.j_2.G.getClass();
                    a1.n_2 rowNodeFactory = a1.i.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(rowNodeFactory);
                    } else {
                        composer.d0();
                    }
                    q0.d_2.O(a1.i.e, rowPolicy, composer);
                    q0.d_2.O(a1.i.d, rowLocalMap, composer);
                    a1.h_2 rowSetCompositeKeyHash = a1.i.f;
                    if (composer.O || !Y4.j_2.a(composer.G(), rowKeyHash)) {
                        A.K0_2.o(rowKeyHash, composer, rowKeyHash, rowSetCompositeKeyHash);
                    }
                    q0.d_2.O(a1.i.c, rowMaterialized, composer);
                    app.flow.I0_2 rowTypographyLocal = n0.o1_2.a;
                    j1.H_2 bulletStyle = ((n0.n1_2) composer.k(rowTypographyLocal)).l;
                    app.flow.I0_2 rowColorSchemeLocal = n0.D_2.a;
                    long mutedColor = J0.v_2.b(0.8F, ((n0.B_2) composer.k(rowColorSchemeLocal)).q);
                    // The bullet's end padding of bulletGap (4) separates it from the item text.
                    n0.j1_2.b("\u2022 ",
                            androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 0.0F, bulletGap, 0.0F, 11),
                            mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bulletStyle,
                            composer, 54, 0, 65528);
                    j1.H_2 itemStyle = ((n0.n1_2) composer.k(rowTypographyLocal)).l;
                    n0.j1_2.b(item, null, J0.v_2.b(0.8F, ((n0.B_2) composer.k(rowColorSchemeLocal)).q), 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, itemStyle, composer, 0, 0, 65530);
                    // Closes this item's row; each iteration opens exactly one row node.
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        q0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextListContent(title, bodyText, itemList, changed, defaults);
        }
    }

    /**
     * Same shape as the privacy screen: heading, twelve numbered sections, then an outlined card
     * and a spacer.
     */
    public static final void TermsScreen(int changed, q0.o_2 composer) {
        composer.S(1492239972);
        if (changed == 0 && composer.x()) {
            composer.L();
        } else {
            a0.d_2 defaultArrangement = a0.m_2.a;
            a0.j_2 spacedBy = new a0.j_2(16);
            C0.l_2 companion = C0.l_2.a;
            a0.w measurePolicy = a0.u_2.a(spacedBy, C0.b_2.V, composer, 6);
            int compositeKeyHash = composer.P;
            q0.e0_2 localMap = composer.m();
            C0.o_2 materialized = C0.a_2.d(companion, composer);
            a1.j_2.G.getClass();
            a1.n_2 nodeFactory = a1.i.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            q0.d_2.O(a1.i.e, measurePolicy, composer);
            q0.d_2.O(a1.i.d, localMap, composer);
            a1.h_2 setCompositeKeyHash = a1.i.f;
            if (composer.O || !Y4.j_2.a(composer.G(), compositeKeyHash)) {
                A.K0_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            q0.d_2.O(a1.i.c, materialized, composer);
            j1.H_2 headingStyle = ((n0.n1_2) composer.k(n0.o1_2.a)).f;
            o1.k_2 fontWeight = o1.k_2.P;
            app.flow.I0_2 colorSchemeLocal = n0.D_2.a;
            n0.j1_2.b("Terms & Conditions", null, ((n0.B_2) composer.k(colorSchemeLocal)).a, 0L, null, fontWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 196614, 0, 65498);
            PolicySection("1. Acceptance of Terms",
                    "By using MChat, you agree to these Terms & Conditions. If you do not accept, you cannot use the app.",
                    null, composer, 54, 4);
            PolicySection("2. User Responsibilities", null,
                    L4.o_2.f(new String[]{"You are responsible for all content you create or share",
                    "You must comply with all applicable laws and regulations",
                    "You must not engage in harassment, abuse, or threats",
                    "You must not share illegal content or materials",
                    "You must not impersonate others or deceive users",
                    "You agree to use the app only for lawful purposes"}), composer, 390, 2);
            PolicySection("3. Prohibited Activities", null,
                    L4.o_2.f(new String[]{"Sending abusive, threatening, or harassing messages",
                    "Sharing illegal, harmful, or explicit content",
                    "Attempting to hack, exploit, or damage the system", "Creating false or misleading content",
                    "Violating others' privacy or intellectual property rights",
                    "Spreading malware, viruses, or malicious code", "Engaging in fraud, scams, or deceptive practices"}),
                    composer, 390, 2);
            PolicySection("4. Developer Responsibility for Fraud & Malicious Activity", null,
                    L4.o_2.f(new String[]{"Developer may investigate reports of fraud and malicious activity",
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
                    L4.o_2.f(new String[]{"Developer not liable for any indirect or consequential damages",
                    "Developer not liable for data loss or corruption",
                    "Developer not liable for service interruptions", "Developer not liable for user-generated content",
                    "Total liability capped at amount user paid (if any)"}), composer, 390, 2);
            PolicySection("7. Content Moderation & Removal", null,
                    L4.o_2.f(new String[]{"Developer reserves right to remove inappropriate content",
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
                    L4.o_2.f(new String[]{"Developer can terminate service anytime",
                    "Developer can terminate user accounts for violations",
                    "No refunds or compensation for termination", "User data may be deleted upon termination",
                    "Termination applies to all future use"}), composer, 390, 2);
            PolicySection("11. Governing Law",
                    "These terms are governed by applicable international law. Any disputes are subject to binding arbitration. Users cannot take legal action against developer.",
                    null, composer, 54, 4);
            PolicySection("12. Contact Information", null,
                    L4.o_2.f(new String[]{"Questions? Email: contact@legal-desk.example",
                    "Fraud reports: contact@legal-desk.example", "Privacy concerns: contact@legal-desk.example",
                    "Legal inquiries: contact@legal-desk.example"}), composer, 390, 2);
            C0.o_2 fullWidth = androidx.compose.foundation.layout.b_2.b(companion, 1.0F);
            float verticalPadding = 8;
            C0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.i(fullWidth, 0.0F, verticalPadding, 1);
            long containerColor = ((n0.B_2) composer.k(colorSchemeLocal)).y;
            long contentColor = n0.D_2.b(containerColor, composer);
            long disabledContainerColor = J0.v_2.g;
            // Disabled content is the content color at 0.38 alpha.
            long disabledContentColor = J0.v_2.b(0.38F, contentColor);
            n0.B_2 colorScheme = (n0.B_2) composer.k(colorSchemeLocal);
            n0.y_2 defaultColors = colorScheme.N;
            // Default colors are stored on the scheme object in N, so they are built once per
            // scheme instance and reused by later calls.
            if (defaultColors == null) {
                // Builds and caches the scheme's default colors on first use
                float defaultAlpha = p0.f_2.a;
                long defaultContainer = n0.D_2.d(colorScheme, 39);
                long defaultContent = n0.D_2.a(colorScheme, n0.D_2.d(colorScheme, 39));
                long tokenColor = n0.D_2.d(colorScheme, p0.f_2.c);
                long defaultDisabledContainer = J0.L_2.k(J0.v_2.b(p0.f_2.e, tokenColor),
                        n0.D_2.d(colorScheme, 39));
                long defaultDisabledContent = J0.v_2.b(0.38F, n0.D_2.a(colorScheme, n0.D_2.d(colorScheme, 39)));
                defaultColors = new n0.y_2(defaultContainer, defaultContent, defaultDisabledContainer,
                        defaultDisabledContent);
                colorScheme.N = defaultColors;
            }
            // 16L is the unspecified color, which falls back to the default
            long resolvedContainer = containerColor == 16L ? defaultColors.a : containerColor;
            long resolvedContent = contentColor == 16L ? defaultColors.b : contentColor;
            long resolvedDisabledContainer = disabledContainerColor == 16L ? defaultColors.c : disabledContainerColor;
            long resolvedDisabledContent = disabledContentColor == 16L ? defaultColors.d : disabledContentColor;
            n0.y_2 cardColors = new n0.y_2(resolvedContainer, resolvedContent, resolvedDisabledContainer,
                    resolvedDisabledContent);
            // A group wraps the outline color read and is closed right after it.
            composer.Q(-134409770);
            long outlineColor = n0.D_2.e(p0.i.a, composer);
            composer.p(false);
            // The border is cached in the slot table. It is rebuilt only when the outline color
            // changes, or on the first pass while the slot still holds q0.l_2.a.
            boolean outlineChanged = composer.e(outlineColor);
            Object remembered = composer.G();
            if (outlineChanged || remembered == q0.l_2.a) {
                remembered = k5_2.a(p0.i.b, outlineColor);
                composer.a0(remembered);
            }
            W.v_2 border = (W.v_2) remembered;
            y0.a_2 headerContent = TermsButtonComposables.headerContent;
            n0.x0_2.c(cardModifier, null, cardColors, null, border, composer, 196614);
            // A spacer of verticalPadding (8) goes below the card.
            a0.e.a(androidx.compose.foundation.layout.b_2.c(companion, verticalPadding), composer);
            // Closes the column opened before the heading.
            composer.p(true);
        }
        q0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new MuxerConfigContent(changed, 0);
        }
    }
}
