package app.ui;

import A.K0_2;

import android.content.res.Configuration;

import b1.m0_2;
import b1.p0_2;

import app.chat.BooleanStateSetter;
import callbacks.RuntimeContent;
import callbacks.ValueFactory;

import chat.ChatMessage;
import chat.ChatRuntime;
import chat.RoomCodes;

import components.CommonComponents;
import components.ImageColors;
import components.TextBitmaps;

import java.text.SimpleDateFormat;
import java.util.Date;

import model.Room;

import n0.F0_2;
import n0.R0_2;
import n0.e1_2;
import n0.n1_2;
import n0.o1_2;

import app.flow.H0_2;
import app.flow.I0_2;
import app.flow.i0_2;

import theme.ChatColors;
import theme.Themes;

import app.barcode.k0;
import app.barcode.k5_2;
import app.barcode.y0_2;
import app.barcode.z0_2;

import app.legal.ui.L2_2;

/**
 * Composable screens for the chat. Each function ends by storing a restart lambda in the scope
 * from composer.r(), when there is one.
 */
public abstract class ChatScreenKt {

    // Lazily created date format for message timestamps.
    public static final Object cachedPlaceholder;

    static {
        cachedPlaceholder = y0_2.a(new ValueFactory(6));
    }

    /**
     * Bits 1–2 of changedBits are the slot for runtime. The slot is filled only when the caller
     * left it at 0, and bit 8 decides whether composer.h or composer.f does the check.
     */
    public static final void ShowRuntimeContent(ChatRuntime runtime, q0.o_2 composer, int changedBits) {
        Y4.j_2.e(runtime, "runtime");
        composer.S(1744697210);
        int dirty = changedBits;
        if ((changedBits & 6) == 0) {
            int runtimeBits;
            if ((changedBits & 8) == 0) {
                runtimeBits = composer.f(runtime) ? 4 : 2;
            } else {
                runtimeBits = composer.h(runtime) ? 4 : 2;
            }
            dirty = runtimeBits | changedBits;
        }
        // Skip when nothing changed and the composer allows skipping.
        if ((dirty & 3) != 2 || !composer.x()) {
            Themes.AppTheme(false, false, y0.b_2.b(-347563795, new RuntimeContent(runtime, 1), composer), composer, 384);
        } else {
            composer.L();
        }
        i0_2 scope = composer.r();
        if (scope != null) {
            // The restart lambda captures the caller's changedBits, not dirty, so a rerun redoes
            // the slot check.
            scope.d = new RestartLambda(changedBits, 1, runtime);
        }
    }

    /**
     * Each of the five parameters owns a slot in mask, at bits 1–2, 4–5, 7–8, 10–11 and 13–14. A
     * slot the caller left at 0 gets its higher value (4, 32, 256, 2048, 16384) when its check is
     * true, else its lower one (2, 16, 128, 1024, 8192).
     */
    public static final void MessageItem(Room msg, X4.c_2 onOptionClick, X4.a_2 onDelete, X4.a_2 onCopy, X4.a_2 onLongClickItem, q0.o_2 composer, int changedBits) {
        composer.S(1693062322);
        int mask = changedBits;
        if ((changedBits & 6) == 0) {
            mask = changedBits | (composer.h(msg) ? 4 : 2);
        }
        if ((changedBits & 0x30) == 0) {
            mask |= composer.h(onOptionClick) ? 32 : 16;
        }
        if ((changedBits & 0x180) == 0) {
            mask |= composer.h(onDelete) ? 256 : 128;
        }
        if ((changedBits & 0xc00) == 0) {
            mask |= composer.h(onCopy) ? 2048 : 1024;
        }
        if ((changedBits & 0x6000) == 0) {
            mask |= composer.h(onLongClickItem) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 plus the low bit of each slot. It equals 9362 only when bit 0 is
        // clear and every slot holds its lower value: 2+16+128+1024+8192 = 9362.
        if ((mask & 0x2493) != 9362 || !composer.x()) {
            WindowInfo screenConfig = CommonComponents.rememberWindowInfo(composer);
            // A width of 360 counts as small; 361 does not.
            boolean isSmall = screenConfig.widthDp <= 360;
            boolean isDark = ((Boolean) composer.k(ChatLocals.isDarkThemeLocal)).booleanValue();
            U.z_2 enter = isDark ? U.z_2.b : U.u_2.b().a(U.u_2.a());
            U.A_2 exit = isDark ? U.A_2.b : U.u_2.c().a(U.u_2.d());
            float roundedCorner = isSmall ? 14 : 20;
            float horizontalPadding = isSmall ? 48 : 56;
            // Small is tested before medium, so a small screen always gets b(4), whatever
            // isMedium() says.
            long mediumMax = isSmall
                    ? app.legal.ui.A_2.b(4)
                    : screenConfig.isMedium() ? app.legal.ui.A_2.b(6) : app.legal.ui.A_2.b(8);

            // Every Q(...) group below must close with p(false) on every path, including when the
            // branch inside it is skipped.
            composer.Q(-516379163);
            String msgId = msg.id;
            boolean idChanged = composer.f(msgId);
            Object resolvedIdKey = composer.G();
            app.flow.O_2 empty = q0.l_2.a;
            // The key is rebuilt only when msg.id changes or the slot still equals empty;
            // otherwise the stored string is reused.
            if (idChanged || resolvedIdKey == empty) {
                String resolved = RoomCodes.resolve(msgId);
                if (resolved == null) {
                    resolvedIdKey = g5.f_2.z(msgId).toString();
                } else {
                    resolvedIdKey = resolved;
                }
                composer.a0(resolvedIdKey);
            }
            String avatarData = (String) resolvedIdKey;
            composer.p(false);

            composer.Q(-516374226);
            boolean avatarChanged = composer.f(avatarData);
            Object value = composer.G();
            // When g5.f_2.s(avatarData) is true, pictureUrl is null. No bitmap is then rendered,
            // and the dialog below never opens.
            if (avatarChanged || value == empty) {
                value = g5.f_2.s(avatarData)
                        ? null
                        : RoomCodes.encode(avatarData);
                composer.a0(value);
            }
            String pictureUrl = (String) value;
            composer.p(false);

            int imageColor = ImageColors.current(composer);
            composer.Q(-516367443);
            // Keyed on both the URL and the current image color, so a color change re-renders the
            // bitmap. A throw from TextBitmaps.render is not caught here.
            boolean bitmapInputsChanged = composer.f(pictureUrl) | composer.d(imageColor);
            Object bitmapValue = composer.G();
            if (bitmapInputsChanged || bitmapValue == empty) {
                J0.g_2 rendered = pictureUrl != null
                        ? TextBitmaps.render(imageColor, pictureUrl)
                        : null;
                composer.a0(rendered);
                bitmapValue = rendered;
            }
            J0.g_2 bitmap = (J0.g_2) bitmapValue;
            composer.p(false);

            composer.Q(-516363100);
            Object stateValue = composer.G();
            // Created once, when the slot is empty, starting at false.
            if (stateValue == empty) {
                stateValue = q0.d_2.G(Boolean.FALSE, app.flow.O_2.O);
                composer.a0(stateValue);
            }
            app.flow.U_2 whoSent = (app.flow.U_2) stateValue;
            composer.p(false);

            // Dialog with the rendered image, shown while the state is set.
            composer.Q(-516359416);
            if ((Boolean) whoSent.getValue() && bitmap != null && pictureUrl != null) {
                composer.Q(-516357753);
                Object cachedItem = composer.G();
                // Built once with no key. This holds up because whoSent is itself created only
                // once in its slot.
                if (cachedItem == empty) {
                    cachedItem = new BooleanStateSetter(whoSent, 3);
                    composer.a0(cachedItem);
                }
                X4.a_2 onDismiss = (X4.a_2) cachedItem;
                composer.p(false);
                L2_2.a(onDismiss, new z1.r_2(true, true, false), y0.b_2.b(-1101336128, new ParticipantLabel(avatarData, pictureUrl, bitmap, whoSent, 1), composer), composer, 438);
            }
            // Closes the dialog group even when the dialog is not shown.
            composer.p(false);

            n0.B_2 accentColor = (n0.B_2) composer.k(n0.D_2.a);
            e1_2.a(
                    androidx.compose.foundation.layout.b_2.b,
                    null,
                    accentColor.n,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    y0.b_2.b(-1325343881,
                            new RoomScreen(mediumMax, screenConfig, roundedCorner, msg, onDelete, onCopy, onLongClickItem, enter, exit, onOptionClick, bitmap, whoSent, horizontalPadding, isSmall),
                            composer),
                    composer,
                    12582918,
                    122);
        } else {
            composer.L();
        }

        i0_2 scope = composer.r();
        if (scope != null) {
            // Captures the caller's changedBits so a rerun redoes every slot check.
            scope.d = new MessageItemBlock(msg, onOptionClick, onDelete, onCopy, onLongClickItem, changedBits);
        }
    }

    /**
     * Same slot layout as MessageItem, with a sixth slot at bits 16–17 for onCopy. usersCount is
     * checked with composer.f, the others with composer.h.
     */
    public static final void ParticipantsHeader(Room currentUser, String usersCount, X4.a_2 onParticipantsClick, X4.c_2 onOptionClick, X4.a_2 onDelete, X4.a_2 onCopy, q0.o_2 composer, int changedBits) {
        composer.S(1485509891);
        int activePresenceMode = changedBits;
        if ((changedBits & 6) == 0) {
            activePresenceMode |= (composer.h(currentUser) ? 4 : 2);
        }
        if ((changedBits & 0x30) == 0) {
            activePresenceMode |= composer.f(usersCount) ? 32 : 16;
        }
        if ((changedBits & 0x180) == 0) {
            activePresenceMode |= composer.h(onParticipantsClick) ? 256 : 128;
        }
        if ((changedBits & 0xc00) == 0) {
            activePresenceMode |= composer.h(onOptionClick) ? 2048 : 1024;
        }
        if ((changedBits & 0x6000) == 0) {
            activePresenceMode |= composer.h(onDelete) ? 16384 : 8192;
        }
        if ((changedBits & 0x30000) == 0) {
            activePresenceMode |= composer.h(onCopy) ? 131072 : 65536;
        }
        // 0x12493 equals 74898 only when bit 0 is clear and all six slots hold their lower value:
        // 2+16+128+1024+8192+65536.
        if ((activePresenceMode & 0x12493) != 74898 || !composer.x()) {
            WindowInfo screenConfig = CommonComponents.rememberWindowInfo(composer);
            boolean isSmall = screenConfig.widthDp <= 360;
            boolean isDark = ((Boolean) composer.k(ChatLocals.isDarkThemeLocal)).booleanValue();
            U.z_2 enter = isDark ? U.z_2.b : U.u_2.b().a(U.u_2.a());
            U.A_2 exit = isDark ? U.A_2.b : U.u_2.c().a(U.u_2.d());
            // Small is tested before medium. For example, small gives 7/30/16, medium gives
            // 8/32/18, and otherwise it is 10/40/24.
            float targetId = isSmall ? 7 : screenConfig.isMedium() ? 8 : 10;
            float count = isSmall ? 30 : screenConfig.isMedium() ? 32 : 40;
            float status = isSmall ? 16 : screenConfig.isMedium() ? 18 : 24;

            j1.H_2 titleStyle;
            if (isSmall) {
                composer.Q(-1192942104);
                titleStyle = ((n1_2) composer.k(o1_2.a)).i;
                composer.p(false);
            } else if (screenConfig.isMedium()) {
                composer.Q(-1192939863);
                titleStyle = ((n1_2) composer.k(o1_2.a)).h;
                composer.p(false);
            } else {
                composer.Q(-1192938168);
                titleStyle = ((n1_2) composer.k(o1_2.a)).g;
                composer.p(false);
            }

            j1.H_2 bodyStyle;
            // The body style depends only on isMedium(), so a small screen can get either style.
            if (screenConfig.isMedium()) {
                composer.Q(1673694161);
                bodyStyle = ((n1_2) composer.k(o1_2.a)).o;
                composer.p(false);
            } else {
                composer.Q(1673750736);
                bodyStyle = ((n1_2) composer.k(o1_2.a)).n;
                composer.p(false);
            }
            float barSpacing = isSmall ? 8 : 12;
            float barPadding = isSmall ? 2 : 4;
            float buttonSize = isSmall ? 36 : 40;

            composer.Q(-2019672288);
            ChatColors chatSize = (ChatColors) composer.k(Themes.LocalChatColors);
            composer.p(false);

            // Counts below 1 are shown as 1, so 0 or -3 becomes "User: 1". A count of 5 goes
            // through f0.K_2.e with "Users: ".
            int size = currentUser.userCount;
            if (size < 1) {
                size = 1;
            }
            String usersLabel = size == 1
                    ? "User: 1"
                    : f0.K_2.e(size, "Users: ");
            long borderColor = chatSize.primary;

            I0_2 colorSchemeLocal = n0.D_2.a;
            long avatarBackground = ((n0.B_2) composer.k(colorSchemeLocal)).r;
            long avatarText = ((n0.B_2) composer.k(colorSchemeLocal)).s;
            // ownerId is derived from usersCount, so a change there re-renders the bitmap below.
            String ownerId = RoomCodes.encode(usersCount);

            m0_2 eventSink = (m0_2) composer.k(p0_2.d);

            composer.Q(-1192908322);
            Object blurStateValue = composer.G();
            app.flow.O_2 cachedBlurState = q0.l_2.a;
            if (blurStateValue == cachedBlurState) {
                blurStateValue = new R0_2();
                composer.a0(blurStateValue);
            }
            R0_2 blurState = (R0_2) blurStateValue;
            composer.p(false);

            // This slot has no Q(...) group around it. The holder is created once, and its J field
            // is reused.
            Object cameraController = composer.G();
            if (cameraController == cachedBlurState) {
                m5.e fallback = q0.d_2.w(composer);
                q0.v_2 scopeHolder = new q0.v_2(fallback);
                composer.a0(scopeHolder);
                cameraController = scopeHolder;
            }
            m5.e context = ((q0.v_2) cameraController).J;

            composer.Q(-1192904832);
            Object visible = composer.G();
            app.flow.O_2 policy = app.flow.O_2.O;
            if (visible == cachedBlurState) {
                visible = q0.d_2.G(Boolean.FALSE, policy);
                composer.a0(visible);
            }
            app.flow.U_2 whoSent = (app.flow.U_2) visible;
            composer.p(false);

            composer.Q(-1192902840);
            Object cachedSelection = composer.G();
            if (cachedSelection == cachedBlurState) {
                cachedSelection = q0.d_2.G(null, policy);
                composer.a0(cachedSelection);
            }
            app.flow.U_2 visibleState = (app.flow.U_2) cachedSelection;
            composer.p(false);

            int imageColor = ImageColors.current(composer);
            composer.Q(-1192898653);
            boolean bitmapInputsChanged = composer.f(ownerId) | composer.d(imageColor);
            Object bitmapValue = composer.G();
            // A failed render is stored as null and is not retried until ownerId or the image
            // color changes. The dialog still opens with a null bitmap here, unlike in
            // MessageItem.
            if (bitmapInputsChanged || bitmapValue == cachedBlurState) {
                try {
                    bitmapValue = TextBitmaps.render(imageColor, ownerId);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    bitmapValue = null;
                }
                composer.a0(bitmapValue);
            }
            J0.g_2 bitmap = (J0.g_2) bitmapValue;
            composer.p(false);

            composer.Q(-1192887475);
            if ((Boolean) whoSent.getValue()) {
                composer.Q(-1192889889);
                Object cachedValue = composer.G();
                if (cachedValue == cachedBlurState) {
                    cachedValue = new BooleanStateSetter(whoSent, 2);
                    composer.a0(cachedValue);
                }
                X4.a_2 onDismiss = (X4.a_2) cachedValue;
                composer.p(false);
                L2_2.a(onDismiss, new z1.r_2(true, true, false), y0.b_2.b(-1826091979, new ParticipantLabel(bitmap, usersCount, ownerId, whoSent, 3), composer), composer, 438);
            }
            // Closes the dialog group whether or not the dialog ran.
            composer.p(false);

            F0_2.a(null,
                    y0.b_2.b(-2094505017,
                            new ChatRoomScaffold(titleStyle, screenConfig, ownerId, avatarBackground, borderColor, eventSink, context, count, usersCount, targetId, avatarText, bodyStyle, size, usersLabel, chatSize.secondary, blurState, status, whoSent, onParticipantsClick, isSmall), composer),
                    y0.b_2.b(-1922090936,
                            new ChatScreenContent(barSpacing, currentUser, enter, exit, chatSize, barPadding, onCopy, buttonSize, isDark, onDelete, onOptionClick, isSmall, 1), composer),
                    y0.b_2.b(-1749676855,
                            new TextOrErrorContent(1, blurState), composer),
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    y0.b_2.b(-902010350,
                            new MessageListContainer(currentUser, isSmall, screenConfig, eventSink, context, visibleState, blurState),
                            composer),
                    composer,
                    805309872);
        } else {
            composer.L();
        }

        i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ParticipantsHeaderBlock(currentUser, usersCount, onParticipantsClick, onOptionClick, onDelete, onCopy, changedBits);
        }
    }

    /**
     * Five slots as in MessageItem. The two booleans use composer.g, message and currentUserId use
     * composer.f, and onCopy uses composer.h.
     */
    public static final void ChatBubble(ChatMessage message, String currentUserId, boolean userTriggeredMessage, boolean vsync, X4.c_2 onCopy, q0.o_2 composer, int changedBits) {
        composer.S(730366255);
        int dirty = changedBits;
        if ((changedBits & 6) == 0) {
            dirty |= (composer.f(message) ? 4 : 2);
        }
        if ((changedBits & 0x30) == 0) {
            dirty |= composer.f(currentUserId) ? 32 : 16;
        }
        if ((changedBits & 0x180) == 0) {
            dirty |= composer.g(userTriggeredMessage) ? 256 : 128;
        }
        if ((changedBits & 0xc00) == 0) {
            dirty |= composer.g(vsync) ? 2048 : 1024;
        }
        if ((changedBits & 0x6000) == 0) {
            dirty |= composer.h(onCopy) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) != 9362 || !composer.x()) {
            boolean isDark = ((Boolean) composer.k(ChatLocals.isDarkThemeLocal)).booleanValue();

            composer.Q(1811932874);
            int current = ((Configuration) composer.k(b1.U_2.a)).screenWidthDp;
            float maxWidthFraction;
            // Worked widths: 360 gives 0.92, 361 gives 0.86, 600 gives 0.70, and 840 or above
            // gives 0.55. A negative width matches no range and also gets 0.55.
            if (current >= 0 && current < 361) {
                maxWidthFraction = 0.92F;
            } else if (361 <= current && current < 600) {
                maxWidthFraction = 0.86F;
            } else if (600 <= current && current < 840) {
                maxWidthFraction = 0.70F;
            } else {
                maxWidthFraction = 0.55F;
            }
            composer.p(false);

            // whoSent drives the alignment, corner radii, container color and border below.
            boolean whoSent = Y4.j_2.a(message.senderId, currentUserId);
            composer.Q(1065945276);
            long timestamp = message.timestamp;
            boolean onDelete = composer.e(timestamp);
            Object cached = composer.G();
            app.flow.O_2 empty = q0.l_2.a;
            if (onDelete || cached == empty) {
                Object obj;
                // Any Throwable is caught, so a bad timestamp or format cannot end composition.
                // The result is stored and reused until the timestamp changes.
                try {
                    obj = ((SimpleDateFormat) ((K4.e) cachedPlaceholder).getValue()).format(new Date(timestamp));
                } catch (Throwable th) {
                    obj = z0_2.a(th);
                }
                // Fall back to "now" when formatting failed.
                cached = (String) (obj instanceof K4.j_2 ? "now" : obj);
                composer.a0(cached);
            }
            String value = (String) cached;
            composer.p(false);

            // Dark theme turns off the entry animation, even for messages the user triggered.
            boolean shouldAnimate = userTriggeredMessage && !isDark;
            composer.Q(1065950462);
            String user = message.id;
            boolean onNotification = composer.f(user) | composer.g(shouldAnimate);
            Object stateValue = composer.G();
            if (onNotification || stateValue == empty) {
                // The initial value is !shouldAnimate. An animating bubble starts at false (alpha
                // 0, scale 0.985); a static one starts at true. The state is recreated when the id
                // or shouldAnimate changes.
                stateValue = q0.d_2.G(!shouldAnimate, app.flow.O_2.O);
                composer.a0(stateValue);
            }
            app.flow.U_2 animationState = (app.flow.U_2) stateValue;
            composer.p(false);

            Boolean animatedY = shouldAnimate;
            composer.Q(1065954661);
            boolean toggleInputsChanged = composer.g(shouldAnimate) | composer.f(animationState);
            Object cachedToggle = composer.G();
            if (toggleInputsChanged || cachedToggle == empty) {
                cachedToggle = new VisibilityToggler(shouldAnimate, animationState, null);
                composer.a0(cachedToggle);
            }
            X4.e checkbox = (X4.e) cachedToggle;
            composer.p(false);

            q0.d_2.e(user, animatedY, checkbox, composer);

            composer.Q(1065957375);
            // Without animation, alpha and scale stay fixed at 1.0. Both animations use the same
            // 700 spec.
            float alphaOffset = shouldAnimate
                    ? ((Number) V.h_2.a(((Boolean) animationState.getValue()).booleanValue() ? 1.0F : 0.0F, V.e.k(700.0F, null, 5), "bubble_alpha", composer, 3120).getValue()).floatValue()
                    : 1.0F;
            composer.p(false);

            composer.Q(1065965827);
            float earlyReturn = shouldAnimate
                    ? ((Number) V.h_2.a(((Boolean) animationState.getValue()).booleanValue() ? 1.0F : 0.985F, V.e.k(700.0F, null, 5), "bubble_scale", composer, 3120).getValue()).floatValue()
                    : 1.0F;
            composer.p(false);

            float copyBubblePadding = 1.025F;
            // The copied scale multiplies the entry scale: 1.025 × 0.985 ≈ 1.0096 while both are
            // in effect.
            float desiredBubblePadding = vsync ? copyBubblePadding : 1.0F;
            H0_2 animatedVisibility = V.h_2.a(desiredBubblePadding, isDark ? new V.U_2(0) : V.e.k(450.0F, null, 5), "copied_scale", composer, 3072);

            C0.l_2 defaultPadding = C0.l_2.a;
            C0.o_2 layoutModifier = androidx.compose.foundation.layout.b_2.b(defaultPadding, 1.0F);

            a0.V_2 horizontalArrangement = a0.U_2.a(whoSent ? a0.m_2.b : a0.m_2.a, C0.b_2.S, composer, 0);

            int compositeKeyHash = composer.P;
            q0.e0_2 layoutDirection = composer.m();
            C0.o_2 mainTransformation = C0.a_2.d(layoutModifier, composer);
            a1.j_2.G.getClass();
            a1.n_2 menuAlphaKey = a1.i.b;
            // Must stay paired with the composer.p(true) at the end of this branch.
            composer.U();
            if (composer.O) {
                composer.l(menuAlphaKey);
            } else {
                composer.d0();
            }

            q0.d_2.O(a1.i.e, horizontalArrangement, composer);
            q0.d_2.O(a1.i.d, layoutDirection, composer);
            a1.h_2 fixedTextSize = a1.i.f;
            // The key hash is rewritten when O is set or the stored value differs from
            // compositeKeyHash.
            if (composer.O || !Y4.j_2.a(composer.G(), compositeKeyHash)) {
                K0_2.o(compositeKeyHash, composer, compositeKeyHash, fixedTextSize);
            }

            q0.d_2.O(a1.i.c, mainTransformation, composer);

            int screenSizeDp = CommonComponents.rememberWindowInfo(composer).widthDp;
            boolean compactLayout = screenSizeDp <= 360;

            float spacing;
            if (compactLayout) {
                spacing = 12.0F;
            } else {
                spacing = 16.0F;
            }

            float horizontalPadding = compactLayout ? 10.0F : 12.0F;

            float shapeRadius = compactLayout ? 16.0F : 20.0F;

            // verticalPadding also serves as the small corner radius.
            float verticalPadding = compactLayout ? 5.0F : 6.0F;

            // The corner next to the sender stays small.
            float ownCorner = whoSent ? shapeRadius : verticalPadding;

            // Worked example: a compact own message gets ownCorner 16 and otherCorner 5. A compact
            // message from someone else gets ownCorner 5 and otherCorner 16.
            float otherCorner = whoSent ? verticalPadding : shapeRadius;

            e0.d_2 bubbleShape = new e0.d_2(new e0.b_2(shapeRadius), new e0.b_2(shapeRadius), new e0.b_2(otherCorner), new e0.b_2(ownCorner));

            long containerColor;
            if (whoSent) {
                composer.Q(109260180);
                containerColor = ((n0.B_2) composer.k(n0.D_2.a)).a;
                composer.p(false);
            } else {
                composer.Q(109330953);
                containerColor = ((n0.B_2) composer.k(n0.D_2.a)).h;
                composer.p(false);
            }

            composer.Q(142077373);
            W.v_2 border;
            if (whoSent) {
                // Own messages have no border; everyone else's get a border of width 1 in color B.
                border = null;
            } else {
                border = k5_2.a(1, ((n0.B_2) composer.k(n0.D_2.a)).B);
            }
            composer.p(false);

            e1_2.a(
                    x3.m0_2.a(k0.a(androidx.compose.foundation.layout.b_2.b(defaultPadding, maxWidthFraction), alphaOffset), ((Number) animatedVisibility.getValue()).floatValue() * earlyReturn),
                    bubbleShape,
                    containerColor,
                    0L,
                    0.0F,
                    0.5F,
                    border,
                    y0.b_2.b(-307696944,
                            new MessageBubble(message, onCopy, spacing, horizontalPadding, whoSent, value),
                            composer),
                    composer,
                    12779520,
                    24);

            // Closes the group opened by composer.U().
            composer.p(true);
        } else {
            composer.L();
        }

        i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ChatBubbleBlock(message, currentUserId, userTriggeredMessage, vsync, onCopy, changedBits);
        }
    }

}
