// Stand-in for the Flutter engine's method call: a is the method name, b the arguments.
package c6;

import java.util.Map;

public final class n_2 {
    public final String a;
    public final Object b;

    public n_2(String a, Object b) {
        this.a = a;
        this.b = b;
    }

    /** The argument under key, when the arguments are a map; null when there are none. */
    public Object a(String key) {
        // A JSONObject argument throws here, unlike Flutter's MethodCall, which reads it.
        return b == null ? null : ((Map<?, ?>) b).get(key);
    }
}
