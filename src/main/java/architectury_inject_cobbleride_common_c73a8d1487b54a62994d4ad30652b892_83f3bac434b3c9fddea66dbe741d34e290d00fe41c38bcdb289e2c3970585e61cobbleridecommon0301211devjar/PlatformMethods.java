/*
 * Returns the fixed string "neoforge" as the current target platform name for callers.
 */
package architectury_inject_cobbleride_common_c73a8d1487b54a62994d4ad30652b892_83f3bac434b3c9fddea66dbe741d34e290d00fe41c38bcdb289e2c3970585e61cobbleridecommon0301211devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
