// Stand-in for the printer service's interface (the printer library is not served).
package l5;

import android.os.IInterface;

public interface d_2 extends IInterface {
}
