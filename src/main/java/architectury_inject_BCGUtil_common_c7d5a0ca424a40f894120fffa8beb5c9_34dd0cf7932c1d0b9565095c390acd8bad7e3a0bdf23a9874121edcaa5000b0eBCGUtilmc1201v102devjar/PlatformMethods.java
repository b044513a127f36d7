package architectury_inject_BCGUtil_common_c7d5a0ca424a40f894120fffa8beb5c9_34dd0cf7932c1d0b9565095c390acd8bad7e3a0bdf23a9874121edcaa5000b0eBCGUtilmc1201v102devjar;

/**
 * Always returns the constant "fabric"; nothing is detected at runtime.
 */
public final class PlatformMethods {
    /**
     * Retrieves the target to use.
     *
     * @return the target name
     */
    public static String getCurrentTarget() {
        return "fabric";
    }
}
