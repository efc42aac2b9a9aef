// Stand-in for the printer library's property reader: reads android.os.SystemProperties, which the
// public SDK hides, through reflection; any failure gives the default.
package com.sunmi.peripheral.printer;

public final class SystemPropertyUtil {
    public static String getProperty(String key, String defaultValue) {
        try {
            return (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class).invoke(null, key, defaultValue);
        } catch (ReflectiveOperationException e) {
            return defaultValue;
        }
    }
}
