package datamodels;

import java.util.LinkedHashMap;
import java.util.Map;

public class PWEConstants {
    /**
     * UPI app link schemes (lowercase) and the package of the app that owns each.
     */
    public static final Map<String, String> PSP_APP_PACKAGES = new LinkedHashMap<>();

    static {
        PSP_APP_PACKAGES.put("phonepe", "com.phonepe.app");
        PSP_APP_PACKAGES.put("paytmmp", "net.one97.paytm");
        PSP_APP_PACKAGES.put("tez", "com.google.android.apps.nbu.paisa.user");
        PSP_APP_PACKAGES.put("gpay", "com.google.android.apps.nbu.paisa.user");
        PSP_APP_PACKAGES.put("bhim", "in.org.npci.upiapp");
        PSP_APP_PACKAGES.put("credpay", "com.dreamplug.androidapp");
    }
}
