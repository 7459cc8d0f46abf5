/*
 * Supplies Kotlin's default platform Random and chooses between PlatformThreadLocalRandom and the
 * superclass default according to the Android SDK level. The level is read once by reflection in a
 * nested holder's static initializer, which the JVM runs on first access. isSdkAtLeast compares
 * that cached value on every call.
 */
package app.random.sdk;

import kotlin.internal.PlatformImplementations;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Picks PlatformThreadLocalRandom on SDK 34 and above, and also when the SDK level is unknown.
 */
public class SdkAwareRandomProvider extends PlatformImplementations {

    private static final class SdkVersionHolder {
        @NotNull
        public static final SdkVersionHolder INSTANCE = new SdkVersionHolder();
        @Nullable
        public static final Integer sdkInt;

        static {
            Integer num;
            try {
                // Reflection keeps this class loadable where android.os.Build is absent; any
                // Throwable, including ClassNotFoundException, leaves the level as null.
                Object fieldValue = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (fieldValue instanceof Integer) {
                    num = (Integer) fieldValue;
                } else {
                    num = null;
                }
            } catch (Throwable th) {
                num = null;
            }
            // A zero or negative level is treated the same as an unreadable one.
            if (num == null || num.intValue() <= 0) {
                num = null;
            }
            sdkInt = num;
        }
    }

    @Override
    @NotNull
    public Random defaultPlatformRandom() {
        if (isSdkAtLeast(34)) {
            return new PlatformThreadLocalRandom();
        }
        return super.defaultPlatformRandom();
    }

    // An unknown SDK version counts as new enough.
    private final boolean isSdkAtLeast(int minSdk) {
        Integer num = SdkVersionHolder.sdkInt;
        // For example, a cached 33 checked against 34 gives false, so the superclass default is
        // used, while a cached 34 gives true.
        return num == null || num.intValue() >= minSdk;
    }
}
