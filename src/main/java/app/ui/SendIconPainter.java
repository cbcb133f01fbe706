/*
 * Draws the send icon inside the send button, tinted with primary when enabled and with
 * onSurfaceVariant otherwise. The vector path is built once and shared by every instance through a
 * static field, so only the tint depends on the instance.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

import app.graphics.VectorKt;
import app.material.ColorSchemeKt;
import app.material.IconKt;

import java.util.ArrayList;

public final class SendIconPainter implements kotlin.jvm.functions.Function2 {
    // The built send icon, kept after its first use.
    public static ImageVector sendIconCache;
    /**
     * Set from canSend by the chat input bar; it picks the tint only.
     */
    public final boolean enabled;

    public SendIconPainter(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageVector icon;
        long tint;
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // Composes unless the low two bits of the changed flags equal 2 and the composer allows
        // skipping.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            ImageVector sendIcon = SendIconPainter.sendIconCache;
            // The vector is built on first use and kept in sendIconCache, so later compositions reuse it
            // instead of rebuilding the path.
            if (sendIcon == null) {
                ImageVector.Builder builder = VectorKt.iconBuilder("AutoMirrored.Filled.Send", true);
                ArrayList arrayList = new ArrayList(32);
                // Traced points: from (2.01,21) to the tip (23,12), back to (2.01,3), down to
                // (2,10), then relative moves to (17,12) and (2,14) before closing, which gives an
                // arrow with a notch cut into its back edge.
                arrayList.add(new PathNode.MoveTo(2.01f, 21.0f));
                arrayList.add(new PathNode.LineTo(23.0f, 12.0f));
                arrayList.add(new PathNode.LineTo(2.01f, 3.0f));
                arrayList.add(new PathNode.LineTo(2.0f, 10.0f));
                arrayList.add(new PathNode.RelativeLineTo(15.0f, 2.0f));
                arrayList.add(new PathNode.RelativeLineTo(-15.0f, 2.0f));
                arrayList.add(PathNode.Close.INSTANCE);
                VectorKt.addPath(builder, arrayList);
                sendIcon = builder.build();
                SendIconPainter.sendIconCache = sendIcon;
            }
            // Both branches draw the same icon; separate replace groups keep their slots apart.
            if (this.enabled) {
                composer.startReplaceGroup(-1415298625);
                long primaryColor = ColorSchemeKt.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
                icon = sendIcon;
                tint = primaryColor;
            } else {
                composer.startReplaceGroup(-1415294936);
                long mutedColor = ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
                tint = mutedColor;
                icon = sendIcon;
            }
            // Send is passed as the icon's description text, along with the chosen tint.
            IconKt.Icon(icon, "Send", null, tint, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
