/*
 * Reports the build target as a fixed string: getCurrentTarget always returns "fabric" and takes
 * no input.
 */
package architectury_inject_CRDBroadcasts_common_da21d8009a6b4c61b384dcb70c49daba_cdb8351f13d4575d1fc213bffa8c6a15d9a585c0aa6b64c059110780c307d648crd_broadcastscommon1401211devjar;

public final class PlatformMethods {
    public static String getCurrentTarget(){
        return "fabric";
    }
}
