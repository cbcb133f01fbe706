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
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(11);
        localImageLoader = CompositionLocalKt.staticCompositionLocalOf(defaultValueProvider);
    }

    /**
     * Drawing is delegated to the Function4 read from localImageLoader.
     */
    public static final void MessageImage(String url, Modifier modifier, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(url, "url");
        composer.startRestartGroup(-2005262255);
        // Bits under 6 cover url and bits under 48 cover modifier. Each is filled from f() only
        // when the caller left it at 0: 4 or 32 if f() is true, else 2 or 16.
        if ((i & 6) == 0) {
            i2 = (composer.changed(url) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(modifier) ? 32 : 16;
        }
        int i3 = i2;
        if ((i3 & 19) != 18 || !composer.getSkipping()) {
            ((Function4) composer.consume(localImageLoader)).invoke(url, modifier, composer, i3 & 126);
        } else {
            composer.skipToGroupEnd();
        }
        // Lets the composition call this function again with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored lambda receives the original i, not i3.
            scope.updateScope(new ChatLambda(url, modifier, i));
        }
    }
}
