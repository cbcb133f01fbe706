/*
 * Builds a value by kind on each call. Kinds 0 to 5 return a new state holder, kind 6 returns a
 * new formatter, kind 7 returns false and kind 9 returns Unit. Kinds 8, 10, 11 and any other kind
 * return shared lambdas or theme colors held in other classes.
 */
package app.chat;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.theme.Theme;
import app.ui.ChatLocals;
import app.ui.ConfigLocals;
import app.ui.DefaultLocals;
import app.ui.ImageFallbackComposables;
import app.ui.TermsLambdas;

/**
 * Supplies initial values by kind. Kinds 0–5 wrap their start value in mutableStateOf with the same
 * second argument.
 */
public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Under structuralEqualityPolicy, writing a value that is equal by equals to the
                // current one is not treated as a change.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 1: {
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 2: {
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            }
            case 3: {
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 4: {
                return SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 5: {
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 6: {
                // Each call creates a new instance. HH:mm gives 24-hour time, so 2:05 pm formats
                // as 14:05, using the default locale at the time of creation.
                return new SimpleDateFormat("HH:mm", Locale.getDefault());
            }
            case 7: {
                // reading the local makes sure its holder class is initialized
                ProvidableCompositionLocal compositionLocal = ChatLocals.localReduceMotion;
                return Boolean.FALSE;
            }
            case 8: {
                ProvidableCompositionLocal compositionLocal = DefaultLocals.localImagePickLauncher;
                // As in kind 7, the local is only read. The returned callback is one shared
                // instance, not a new one for each call.
                return TermsLambdas.rememberedCallbackA;
            }
            case 9: {
                return Unit.INSTANCE;
            }
            case 10: {
                ProvidableCompositionLocal compositionLocal2 = ConfigLocals.localScanLauncher;
                return TermsLambdas.rememberedCallbackB;
            }
            case 11: {
                return ImageFallbackComposables.imageFallbackLambda;
            }
            // default covers kind 12 and any other unlisted kind.
            default: {
                return Theme.defaultChatColors;
            }
        }
    }
}
