package app.ui;

import A.K0_2;

import C0.Modifier;

import J0.Color;

import K4.Unit;

import W.x0_2;

import X4.Function0;
import X4.Function2;

import Y4.Intrinsics;

import app.chat.BooleanStateSetter;

import b1.m0_2;

import j1.TextStyle;

import n0.R0_2;
import n0.SurfaceKt;
import n0.TextKt;
import n0.Typography;
import n0.TypographyKt;

import app.barcode.k0;
import app.barcode.k5_2;
import app.barcode.q5_2;

import y0.ComposableLambda;
import y0.ComposableLambdaKt;

/**
 * Top bar title content for the chat room. It shows the title, then a row with the code chip, the
 * status chip and two icon buttons. When the layout is not compact, the copy text follows the row.
 * Every value is fixed at construction and read again on each invoke.
 */
public final class ChatRoomContent implements Function2 {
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

    public ChatRoomContent(TextStyle titleStyle, ScreenConfig screenConfig, String copyText, long codeChipColor, long statusChipColor, m0_2 clipboard, m5.e scope, float iconButtonSize, String codeText, float chipSize, long codeColor, TextStyle codeStyle, int statusCount, String statusText, long statusColor, R0_2 snackbarHost, float iconSize, app.flow.U_2 toggleState) {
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
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.o_2 composer = (q0.o_2) obj;
        // When the low two bits of the second argument equal 2 and composer.x() holds, nothing
        // below is emitted for this pass.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            C0.l_2 companion = C0.l_2.a;
            a0.w measurePolicy = a0.u_2.a(a0.m_2.c, C0.b_2.V, composer, 0);
            int keyHash = composer.P;
            q0.e0_2 localMap = composer.m();
            Modifier modifier = C0.a_2.d(companion, composer);
            a1.j_2.G.getClass();
            a1.n_2 nodeFactory = a1.i.b;
            // The node steps run in a fixed order: U(), then l(nodeFactory) when composer.O is set
            // or d0() otherwise, then measure policy, local map, key hash and modifier. The row
            // below repeats this order with the same nodeFactory and setters, and each opening is
            // matched by a later p(true).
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
            a1.h_2 setKeyHash = a1.i.f;
            // The key hash is written only when composer.O is set or the stored value differs from
            // keyHash, so an unchanged hash costs no write.
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(keyHash))) {
                K0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            a1.h_2 setModifier = a1.i.c;
            q0.d_2.O(setModifier, modifier, composer);
            TextKt.b("MChat Room", null, 0L, 0L, null, o1.k_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.titleStyle, composer, 196614, 0, 65502);
            float spacing = 4;
            a0.e.a(androidx.compose.foundation.layout.b_2.c(companion, spacing), composer);
            x0_2 scrollState = q5_2.a(composer);
            Modifier rowModifier = C0.a_2.b(companion, new androidx.compose.foundation.e(scrollState, false, null, true, false));
            C0.f_2 vertical = C0.b_2.T;
            // Wider gaps between the chips when the layout is not compact
            float rowSpacing = !this.screenConfig.isCompact() ? 6 : spacing;
            a0.V_2 rowMeasurePolicy = a0.U_2.a(new a0.j_2(rowSpacing), vertical, composer, 48);
            int rowKeyHash = composer.P;
            q0.e0_2 rowLocalMap = composer.m();
            Modifier rowMaterialized = C0.a_2.d(rowModifier, composer);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            q0.d_2.O(setMeasurePolicy, rowMeasurePolicy, composer);
            q0.d_2.O(setLocalMap, rowLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(rowKeyHash))) {
                K0_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            q0.d_2.O(setModifier, rowMaterialized, composer);
            float cornerRadius = 999;
            e0.d_2 codeShape = e0.e.a(cornerRadius);
            float borderWidth = 1;
            W.v_2 codeBorder = k5_2.a(borderWidth, n0.x0_2.k(composer).B);
            ComposableLambda codeContent = ComposableLambdaKt.b(197132526, new RoomCodeText(this.screenConfig, this.codeText, this.chipSize, this.codeColor, this.codeStyle), composer);
            SurfaceKt.a(null, codeShape, this.codeChipColor, 0L, borderWidth, 0.0F, codeBorder, codeContent, composer, 12607488, 41);
            e0.d_2 statusShape = e0.e.a(cornerRadius);
            // This uses the same theme color as the code chip border, scaled to 0.65 alpha. The
            // two chips therefore differ only in border strength and container color.
            W.v_2 statusBorder = k5_2.a(borderWidth, Color.b(0.65F, n0.x0_2.k(composer).B));
            ComposableLambda statusContent = ComposableLambdaKt.b(-790724969, new StatusText(this.screenConfig, this.statusCount, this.statusText, this.chipSize, this.statusColor), composer);
            SurfaceKt.a(null, statusShape, this.statusChipColor, 0L, borderWidth, 0.0F, statusBorder, statusContent, composer, 12607488, 41);
            // Each Q(...) group here is closed by the p(false) that follows it, before the next
            // sibling is emitted.
            composer.Q(462747921);
            // The copy action is rebuilt only when clipboard, copyText or scope changes, or when
            // nothing is stored yet. Otherwise the stored instance is reused across passes.
            boolean changed = composer.h(this.clipboard) | composer.f(this.copyText) | composer.h(this.scope);
            Object copyAction = composer.G();
            app.flow.O_2 empty = q0.l_2.a;
            if (changed || copyAction == empty) {
                copyAction = new SnackbarAction(this.clipboard, this.copyText, this.scope, this.snackbarHost);
                composer.a0(copyAction);
            }
            Function0 onCopy = (Function0) copyAction;
            composer.p(false);
            Modifier buttonModifier = androidx.compose.foundation.layout.b_2.g(companion, this.iconButtonSize);
            // Both icon buttons use the same colors: theme field r at 0.72 alpha and theme field
            // s.
            n0.U_2 buttonColors = n0.x0_2.l(Color.b(0.72F, n0.x0_2.k(composer).r), n0.x0_2.k(composer).s, composer);
            n0.x0_2.f(onCopy, buttonModifier, false, buttonColors, null, ComposableLambdaKt.b(289168236, new ActionIcon(0, this.iconSize), composer), composer, 196608, 20);
            composer.Q(462787578);
            Object toggleAction = composer.G();
            // This action has no change keys. It is created once, with the toggleState of that
            // pass, and reused afterwards. The 7 is passed to BooleanStateSetter as it stands.
            if (toggleAction == empty) {
                toggleAction = new BooleanStateSetter(this.toggleState, 7);
                composer.a0(toggleAction);
            }
            Function0 onToggle = (Function0) toggleAction;
            composer.p(false);
            n0.x0_2.f(onToggle, androidx.compose.foundation.layout.b_2.g(companion, this.iconButtonSize), false,
                    n0.x0_2.l(Color.b(0.72F, n0.x0_2.k(composer).r), n0.x0_2.k(composer).s, composer), null,
                    ComposableLambdaKt.b(1756246421, new ActionIcon(1, this.iconSize), composer), composer, 196614, 20);
            // Closes the row. The outer node stays open until the final p(true).
            composer.p(true);
            composer.Q(1484497363);
            // The group is opened in both layouts, so the p(false) after it always balances. Only
            // its contents depend on isCompact().
            if (!this.screenConfig.isCompact()) {
                TextStyle textStyle = ((Typography) composer.k(TypographyKt.a)).o;
                long textColor = n0.x0_2.k(composer).s;
                TextKt.b(this.copyText, k0.a(companion, 0.85F), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 48, 3072, 57336);
            }
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
