package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.chat.DefaultValueProvider;

public abstract class UrlLinks {

    public static final ProvidableCompositionLocal localImageLoader;

    static {
        localImageLoader = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueProvider(11));
    }

    /**
     * Drawing is delegated to the Function4 read from localImageLoader.
     */
    public static final void MessageImage(String url, Modifier modifier, Composer composer, int changed) {
        int changedFlags;
        Intrinsics.checkNotNullParameter(url, "url");
        composer.startRestartGroup(-2005262255);
        // Bits under 6 cover url and bits under 48 cover modifier. Each is filled from changed() only
        // when the caller left it at 0: 4 or 32 if changed() is true, else 2 or 16.
        if ((changed & 6) == 0) {
            changedFlags = (composer.changed(url) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 48) == 0) {
            changedFlags |= composer.changed(modifier) ? 32 : 16;
        }
        int dirty = changedFlags;
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            ((Function4) composer.consume(localImageLoader)).invoke(url, modifier, composer, dirty & 126);
        } else {
            composer.skipToGroupEnd();
        }
        // Lets the composition call this function again with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored lambda receives the original changed, not dirty.
            scope.updateScope(new ChatLambda(url, modifier, changed));
        }
    }
}
