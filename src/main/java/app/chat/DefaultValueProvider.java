package app.chat;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.flow.I0_2;

import app.theme.Theme;
import app.ui.ChatLocals;
import app.ui.ConfigLocals;
import app.ui.DefaultLocals;
import app.ui.ImageFallbackComposables;
import app.ui.TermsLambdas;

/**
 * Supplies initial values by kind. Kinds 0–5 wrap their start value in q0.d_2.G with the same
 * second argument.
 */
public final class DefaultValueProvider implements X4.a_2 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                return q0.d_2.G(null, app.flow.O_2.O);
            }
            case 1: {
                return q0.d_2.G(Boolean.FALSE, app.flow.O_2.O);
            }
            case 2: {
                return q0.d_2.G("", app.flow.O_2.O);
            }
            case 3: {
                return q0.d_2.G(null, app.flow.O_2.O);
            }
            case 4: {
                return q0.d_2.G(0, app.flow.O_2.O);
            }
            case 5: {
                return q0.d_2.G(Boolean.FALSE, app.flow.O_2.O);
            }
            case 6: {
                // A new formatter on every call, because SimpleDateFormat must not be shared
                // across threads. The pattern is 24-hour, so 2:05 pm prints as "14:05".
                return new SimpleDateFormat("HH:mm", Locale.getDefault());
            }
            case 7: {
                // reading the local makes sure its holder class is initialized
                I0_2 compositionLocal = ChatLocals.local;
                return Boolean.FALSE;
            }
            case 8: {
                // Same as kind 7: the local is read for its side effect only.
                I0_2 compositionLocal = DefaultLocals.local;
                return TermsLambdas.defaultHandler;
            }
            case 9: {
                return K4.o_2.a;
            }
            case 10: {
                // Same as kind 7: the local is read for its side effect only.
                I0_2 compositionLocal2 = ConfigLocals.local;
                return TermsLambdas.configHandler;
            }
            case 11: {
                return ImageFallbackComposables.fallback;
            }
            default: {
                // Every kind above 11 falls through to this value.
                return Theme.defaultValue;
            }
        }
    }
}
