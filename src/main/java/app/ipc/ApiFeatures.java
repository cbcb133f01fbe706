package app.ipc;

import h3.c_2;

/**
 * Each feature also has a one-element array form for calls that take a feature list.
 */
public abstract class ApiFeatures {
    public static final c_2 clientTelemetryFeature = new c_2(1L, "CLIENT_TELEMETRY");
    public static final c_2[] clientTelemetryFeatures = {ApiFeatures.clientTelemetryFeature};
    public static final c_2 moduleInstallFeature = new c_2(7L, "moduleinstall");
    public static final c_2[] moduleInstallFeatures = {ApiFeatures.moduleInstallFeature};
}
