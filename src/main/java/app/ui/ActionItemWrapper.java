/*
 * Holds the six arguments of one CommonComponents.ActionItem call and repeats that call when
 * invoked as a Function2 over a Composer and an Integer. Its shape matches the objects
 * ChatScreenKt hands to updateScope, but the Integer it receives never reaches ActionItem.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import components.CommonComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionItemWrapper implements Function2 {

    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final ImageVector icon;
    public final boolean enabled;
    public final int changedBits;

    public ActionItemWrapper(String text, Function0 onClick, Modifier modifier, ImageVector icon, boolean enabled, int changedBits) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    /**
     * The Integer argument is only null-checked. The captured changedBits, with bit 0 set, go
     * through updateChangedFlags to ActionItem.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1);
        CommonComponents.ActionItem(text, onClick, modifier, icon, enabled, composerImpl, updateChangedFlags);
        // Returns Unit.INSTANCE because the Function2 contract needs an Object; whatever
        // ActionItem produces is not kept.
        return kotlin.Unit.INSTANCE;
    }
}
