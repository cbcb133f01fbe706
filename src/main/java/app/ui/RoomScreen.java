package app.ui;

import A.K0_2;
import A.w0_2;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;

import n0.j1_2;
import n0.n1_2;
import n0.o1_2;
import n0.x0_2;

import app.barcode.N6;
import app.barcode.R6;
import app.barcode.U6;
import app.barcode.k0;

import app.components.Spacing;
import app.components.Widgets;
import app.events.ChatUiState;

/**
 * Builds the room screen: a full-size box holding a column with the title, divider, subtitle, a
 * form card, action buttons, and animated loading and error sections.
 */
public final class RoomScreen implements X4.e {
    public final long titleColor;
    public final ScreenConfig windowState;
    public final float spacing;
    public final ChatUiState uiState;
    public final X4.a_2 onChatClick;
    public final X4.a_2 onJoinClick;
    public final X4.a_2 onScanClick;
    public final U.z_2 enterTransition;
    public final U.A_2 exitTransition;
    public final X4.c_2 inputField;
    public final J0.g_2 fieldModifier;
    public final app.flow.U_2 focusManager;
    public final float fieldWidth;
    public final boolean isEnabled;

    public RoomScreen(long titleColor, ScreenConfig windowState, float spacing, ChatUiState uiState, X4.a_2 onChatClick, X4.a_2 onJoinClick, X4.a_2 onScanClick, U.z_2 enterTransition, U.A_2 exitTransition, X4.c_2 inputField, J0.g_2 fieldModifier, app.flow.U_2 focusManager, float fieldWidth, boolean isEnabled) {
        this.titleColor = titleColor;
        this.windowState = windowState;
        this.spacing = spacing;
        this.uiState = uiState;
        this.onChatClick = onChatClick;
        this.onJoinClick = onJoinClick;
        this.onScanClick = onScanClick;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.inputField = inputField;
        this.fieldModifier = fieldModifier;
        this.focusManager = focusManager;
        this.fieldWidth = fieldWidth;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        float startAngleDegrees;
        q0.o_2 composer = (q0.o_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            C0.l_2 base = C0.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.b;
            Y0.H_2 boxMeasurePolicy = a0.q_2.d(C0.b_2.N, false);
            int compositeKeyHash = composer.P;
            q0.e0_2 mCurrentCompositionLocalMap = composer.m();
            C0.o_2 materialized = C0.a_2.d(fillMaxSize, composer);
            a1.n_2 root = a1.i.b;
            // U() opens a layout node that the matching p(true) at the end closes. The column
            // below repeats this pattern, so the two closes run in reverse order.
            composer.U();
            if (composer.O) {
                composer.l(root);
            } else {
                composer.d0();
            }
            a1.h_2 setMeasurePolicy = a1.i.e;
            q0.d_2.O(setMeasurePolicy, boxMeasurePolicy, composer);
            a1.h_2 setDensity = a1.i.d;
            q0.d_2.O(setDensity, mCurrentCompositionLocalMap, composer);
            a1.h_2 setResolvedLayoutDirection = a1.i.f;
            // This runs when composer.O is set or the stored key hash differs from
            // compositeKeyHash.
            if (composer.O || !Y4.j_2.a(composer.G(), compositeKeyHash)) {
                K0_2.o(compositeKeyHash, composer, compositeKeyHash, setResolvedLayoutDirection);
            }
            a1.h_2 modifierFactory = a1.i.c;
            q0.d_2.O(modifierFactory, materialized, composer);
            composer.Q(441702174);
            // Content width shrinks as the screen gets wider
            int getScreenWidthDp = ((Configuration) composer.k(b1.U_2.a)).screenWidthDp;
            // Widths 0 to 599 give 1.0, 600 to 839 give 0.8, and anything else, including a
            // negative width, gives 0.6. For example, 700 dp gives 0.8.
            if (getScreenWidthDp >= 0 && getScreenWidthDp < 600) {
                startAngleDegrees = 1.0F;
            } else if (600 <= getScreenWidthDp && getScreenWidthDp < 840) {
                startAngleDegrees = 0.8F;
            } else {
                startAngleDegrees = 0.6F;
            }
            composer.p(false);
            C0.o_2 modifier = androidx.compose.foundation.layout.a_2.g(C0.a_2.b(androidx.compose.foundation.layout.b_2.b(fillMaxSize, startAngleDegrees), new a0.f0_2(3, 2)), Spacing.screenPadding(composer));
            C0.e vertical = C0.b_2.W;
            a0.w rowMeasurePolicy = a0.u_2.a(a0.m_2.c, vertical, composer, 48);
            int columnKeyHash = composer.P;
            q0.e0_2 columnLocalMap = composer.m();
            C0.o_2 rowMaterialized = C0.a_2.d(modifier, composer);
            composer.U();
            if (composer.O) {
                composer.l(root);
            } else {
                composer.d0();
            }
            q0.d_2.O(setMeasurePolicy, rowMeasurePolicy, composer);
            q0.d_2.O(setDensity, columnLocalMap, composer);
            if (composer.O || !Y4.j_2.a(composer.G(), columnKeyHash)) {
                K0_2.o(columnKeyHash, composer, columnKeyHash, setResolvedLayoutDirection);
            }
            q0.d_2.O(modifierFactory, rowMaterialized, composer);
            a0.e.a(a0.x_2.b(1.0F), composer);
            n1_2 typography = (n1_2) composer.k(o1_2.a);
            j1.H_2 style = typography.b;
            o1.k_2 titleWeight = o1.k_2.L;
            long quinaryText = ((n0.B_2) composer.k(n0.D_2.a)).o;
            long ink = titleColor;
            j1_2.b("MCHAT", null, quinaryText, 0L, null, titleWeight, null, ink, null, null, 0L, 0, false, 0, 0, null, style, composer, 196614, 0, 65370);
            a0.e.a(androidx.compose.foundation.layout.b_2.c(base, 8), composer);
            // The divider measures 60 in compact windows and 80 otherwise.
            x0_2.e(androidx.compose.foundation.layout.b_2.j(base, windowState.isCompact() ? 60 : 80), 1, ((n0.B_2) composer.k(n0.D_2.a)).o, composer, 48);
            a0.e.a(androidx.compose.foundation.layout.b_2.c(base, 8), composer);
            n1_2 typography1 = (n1_2) composer.k(o1_2.a);
            j1.H_2 bodySmall = typography1.k;
            long secondaryText = ((n0.B_2) composer.k(n0.D_2.a)).s;
            C0.o_2 modifier2 = k0.a(base, 0.6F);
            j1_2.b("Secure messaging", modifier2, secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 54, 0, 65528);
            a0.e.a(a0.x_2.b(1.5F), composer);
            C0.o_2 fillWidth = androidx.compose.foundation.layout.b_2.b(base, 1.0F);
            // Form state, transitions and focus handling go into the card content. The card only
            // receives it as a lambda.
            Widgets.card(fillWidth, y0.b_2.b(-1855717268, new RoomContent(uiState, inputField, fieldModifier, enterTransition, exitTransition, focusManager, fieldWidth, isEnabled), composer), composer, 54);
            a0.e.a(androidx.compose.foundation.layout.b_2.c(base, spacing), composer);
            P0.e chatButtonIcon = R6.a();
            boolean loading = uiState.isLoading;
            // The chat button is disabled while loading.
            Widgets.iconButton(onChatClick, null, chatButtonIcon, !loading, composer, 6);
            a0.e.a(androidx.compose.foundation.layout.b_2.c(base, 10), composer);
            // The chat icon is built from path data once and kept in N6.a. Later calls reuse that
            // instance.
            P0.e chatIcon = N6.a;
            if (chatIcon == null) {
                P0.d_2 iconBuilder = new P0.d_2("AutoMirrored.Filled.Chat", true);
                int defaultFillType = P0.w.a;
                J0.S_2 fill = new J0.S_2(J0.v_2.b);
                w0_2 pathBuilder = new w0_2(5);
                pathBuilder.p(20.0F, 2.0F);
                pathBuilder.o(4.0F, 2.0F);
                pathBuilder.h(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                pathBuilder.o(2.0F, 22.0F);
                ArrayList nodes = pathBuilder.J;
                nodes.add(new P0.n_2(4.0F, -4.0F));
                pathBuilder.n(14.0F);
                pathBuilder.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.o(22.0F, 4.0F);
                pathBuilder.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                pathBuilder.f();
                pathBuilder.p(6.0F, 9.0F);
                pathBuilder.n(12.0F);
                pathBuilder.t(2.0F);
                pathBuilder.o(6.0F, 11.0F);
                pathBuilder.o(6.0F, 9.0F);
                pathBuilder.f();
                pathBuilder.p(14.0F, 14.0F);
                pathBuilder.o(6.0F, 14.0F);
                pathBuilder.t(-2.0F);
                pathBuilder.n(8.0F);
                pathBuilder.t(2.0F);
                pathBuilder.f();
                pathBuilder.p(18.0F, 8.0F);
                pathBuilder.o(6.0F, 8.0F);
                pathBuilder.o(6.0F, 6.0F);
                pathBuilder.n(12.0F);
                pathBuilder.t(2.0F);
                pathBuilder.f();
                P0.d_2.a(iconBuilder, nodes, fill);
                chatIcon = iconBuilder.b();
                N6.a = chatIcon;
            }
            // Joining also needs g5.f_2.s(uiState.roomCode) to be false.
            Widgets.labeledButton("Join Room", onJoinClick, null, chatIcon, (!loading && !g5.f_2.s(uiState.roomCode)), composer, 6);
            a0.e.a(androidx.compose.foundation.layout.b_2.c(base, 10), composer);
            Widgets.labeledButton("Scan QR Code", onScanClick, null, U6.a(), !loading, composer, 6);
            y0.a_2 chatContent = ComposableLambdas.loadingContent;
            // Loading and error sections appear and disappear with the same enter and exit
            // transitions.
            androidx.compose.animation.a_2.c(uiState.isLoading, null, enterTransition, exitTransition, null, chatContent, composer, 1572870);
            androidx.compose.animation.a_2.c(uiState.errorMessage != null, null, enterTransition, exitTransition, null, y0.b_2.b(1334193410, new ChatPanel(uiState, 0), composer), composer, 1572870);
            a0.e.a(a0.x_2.b(1.0F), composer);
            // The first call closes the column and the second closes the box, matching the two U()
            // calls.
            composer.p(true);
            composer.p(true);
        }
        return K4.o_2.a;
    }
}
