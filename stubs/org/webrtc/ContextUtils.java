// Stand-in for org.webrtc (Google WebRTC), whose native code can't load on a JVM: records the application context.
package org.webrtc;

import android.content.Context;

/**
 * No getApplicationContext() here, unlike WebRTC's ContextUtils, so the stored context is never
 * read back.
 */
public class ContextUtils {
    private static Context applicationContext;

    public static void initialize(Context applicationContext) {
        if (applicationContext == null) {
            throw new IllegalArgumentException("Application context cannot be null for ContextUtils.initialize.");
        }
        ContextUtils.applicationContext = applicationContext;
    }
}
