/*
 * Follows the same pattern as ActionItemWrapper without the text. It stores the arguments of one
 * CommonComponents.ActionRow call and replays them when invoked with a Composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import components.CommonComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowWrapper implements Function2 {

    public final Function0 onClick;
    public final Modifier modifier;
    public final ImageVector icon;
    public final boolean enabled;
    public final int changedBits;

    public ActionRowWrapper(Function0 onClick, Modifier modifier, ImageVector icon, boolean enabled, int changedBits) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    /**
     * Only the captured changedBits matter: bit 0 is set, updateChangedFlags adjusts them, and the
     * Integer argument is merely cast and null-checked.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1);
        CommonComponents.ActionRow(onClick, modifier, icon, enabled, composerImpl, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
