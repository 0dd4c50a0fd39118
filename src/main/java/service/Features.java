package service;

import com.google.android.gms.common.Feature;

/** Feature declarations of this client. */
public abstract class Features {

    /**
     * Declared at version 1; every feature must also be listed in allFeatures.
     */
    public static final Feature
            clientTelemetryFeature =
            new Feature(
                    "CLIENT_TELEMETRY", 1L);

    /** A list of all available features. */
    public static final Feature[] allFeatures =
            new Feature[] {Features.clientTelemetryFeature};
}
