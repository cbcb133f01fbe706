package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.graphics.VectorKt;
import app.material.ColorSchemeKt;
import app.material.IconKt;

import uikit.QrIcons;

/**
 * Draws a tinted icon sized by iconSize. Variant 0 shows the copy-link icon and any other value
 * shows the QR icon.
 */
public final class ActionIcon implements kotlin.jvm.functions.Function2 {
    // The built content-copy icon, kept after its first use.
    public static ImageVector copyIconCache;
    public final int variant;
    public final float iconSize;

    public ActionIcon(int variant, float iconSize) {
        this.variant = variant;
        this.iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (variant == 0) {
            // Drawing happens unless the low two change bits equal 2 and composer.getSkipping() is true. In
            // that case skipToGroupEnd() is called and the unit returned.
            if ((((Number) p2).intValue() & 3) != 2 || !((Composer) p1).getSkipping()) {
                float size = iconSize;
                Modifier base = Modifier.Companion;
                ImageVector copyIcon = ActionIcon.copyIconCache;
                // Build and cache the content-copy icon on first use
                if (copyIcon == null) {
                    ImageVector.Builder iconBuilder = VectorKt.iconBuilder("Filled.ContentCopy", false);
                    PathBuilder pathBuilder = new PathBuilder();
                    pathBuilder.moveTo(16.0f, 1.0f);
                    pathBuilder.lineTo(4.0f, 1.0f);
                    pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder.verticalLineToRelative(14.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.lineTo(4.0f, 3.0f);
                    pathBuilder.horizontalLineToRelative(12.0f);
                    pathBuilder.lineTo(16.0f, 1.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(19.0f, 5.0f);
                    pathBuilder.lineTo(8.0f, 5.0f);
                    pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder.verticalLineToRelative(14.0f);
                    pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder.horizontalLineToRelative(11.0f);
                    pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.lineTo(21.0f, 7.0f);
                    pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(19.0f, 21.0f);
                    pathBuilder.lineTo(8.0f, 21.0f);
                    pathBuilder.lineTo(8.0f, 7.0f);
                    pathBuilder.horizontalLineToRelative(11.0f);
                    pathBuilder.verticalLineToRelative(14.0f);
                    pathBuilder.close();
                    VectorKt.addPath(iconBuilder, pathBuilder.getNodes());
                    ImageVector builtIcon = iconBuilder.build();
                    // The icon is stored in copyIconCache, so later calls skip the path building.
                    ActionIcon.copyIconCache = builtIcon;
                    copyIcon = builtIcon;
                }
                long tint = ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme((Composer) p1, 6));
                // The content description identifies the action for accessibility and differs per
                // variant.
                IconKt.Icon(copyIcon, "Copy join link", app.layout.SizeKt.size(base, size), tint, (Composer) p1, 48, 0);
                return unit;
            }
            ((Composer) p1).skipToGroupEnd();
        } else if ((((Number) p2).intValue() & 3) != 2 || !((Composer) p1).getSkipping()) {
            float size = iconSize;
            Modifier base = Modifier.Companion;
            // This icon comes from QrIcons.qrCode(), which also supplies the scan button icon in RoomScreen.
            ImageVector qrIcon = QrIcons.qrCode();
            long tint = ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme((Composer) p1, 6));
            IconKt.Icon(qrIcon, "Show QR Code", app.layout.SizeKt.size(base, size), tint, (Composer) p1, 48, 0);
            return unit;
        } else {
            ((Composer) p1).skipToGroupEnd();
        }
        return unit;
    }
}
