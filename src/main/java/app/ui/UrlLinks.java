package app.ui;

import app.chat.DefaultValueProvider;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.flow.I0_2;
import app.flow.i0_2;

public abstract class UrlLinks {

    public static final I0_2 localLinkHandler;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(11);
        localLinkHandler = new I0_2(defaultValueProvider);
    }

    /**
     * Drawing is delegated to the Function4 read from localLinkHandler.
     */
    public static final void OpenUrl(String url, C0.o_2 modifier, q0.o_2 composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(url, "url");
        composer.S(-2005262255);
        // Bits under 6 cover url and bits under 48 cover modifier. Each is filled from f() only
        // when the caller left it at 0: 4 or 32 if f() is true, else 2 or 16.
        if ((i & 6) == 0) {
            i2 = (composer.f(url) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(modifier) ? 32 : 16;
        }
        int i3 = i2;
        if ((i3 & 19) != 18 || !composer.x()) {
            ((Function4) composer.k(localLinkHandler)).invoke(url, modifier, composer, i3 & 126);
        } else {
            composer.L();
        }
        // Lets the composition call this function again with the same arguments.
        i0_2 scope = composer.r();
        if (scope != null) {
            // The stored lambda receives the original i, not i3.
            scope.d = new ChatLambda(url, modifier, i);
        }
    }
}
