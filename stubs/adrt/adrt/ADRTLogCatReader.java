// Stand-in for the AIDE IDE's debug hook (adrt), which is not part of this app.
package adrt;

import android.content.Context;

/** The IDE's log reader hook; here it does nothing. */
public class ADRTLogCatReader {

    private ADRTLogCatReader() {
    }

    public static void onContext(Context context, String idePackage) {
    }
}
