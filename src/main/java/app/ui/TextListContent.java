/*
 * Stores a title, a text, an item list and two flag values, and when invoked with a Composer calls
 * LegalScreens.PolicySection with them so the section can be composed again; the Integer argument
 * is unboxed and ignored.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.legal.ui.LegalScreens;

/**
 * Repeats a PolicySection call with the captured arguments.
 */
public final class TextListContent implements Function2 {

    public final String title;
    public final String text;
    public final List items;
    public final int changed;
    public final int defaults;

    /**
     * Parameters follow the field order; in the PolicySection call composer comes before changed,
     * and defaults goes last.
     */
    public TextListContent(String title, String text, List items, int changed, int defaults) {
        this.title = title;
        this.text = text;
        this.items = items;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only changed gets | 1 and updateChangedFlags.| 1 and R(). defaults is passed on unchanged.
        LegalScreens.PolicySection(this.title, this.text, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
