/*
 * Holds two shared Feature constants, each a name plus a version number, and each also kept in its
 * own one-element array.
 */
package app.ipc;

import com.google.android.gms.common.Feature;

public abstract class ApiFeatures {
    public static final Feature clientTelemetryFeature = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] clientTelemetryFeatures = {ApiFeatures.clientTelemetryFeature};
    public static final Feature moduleInstallFeature = new Feature("moduleinstall", 7L);
    public static final Feature[] moduleInstallFeatures = {ApiFeatures.moduleInstallFeature};
}
