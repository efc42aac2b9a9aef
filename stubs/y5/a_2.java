// Stand-in for the Flutter engine's plug-in binding: the application context and the messenger.
package y5;

import android.content.Context;

public final class a_2 {
    public final Context a;
    public final Messenger c;

    public a_2(Context a, Messenger c) {
        this.a = a;
        this.c = c;
    }
}
