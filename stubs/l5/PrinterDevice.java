// Stand-in for the receipt printer itself (a device, not served): a Binder that answers the
// client's transactions (l5.b_2) as a printer would and keeps each job it prints. It attaches no
// local interface, so a connection to it builds the proxy.
package l5;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class PrinterDevice extends Binder {
    /** What one commit printed. */
    public static final class Job {
        public final List<Bitmap> bitmaps;
        public final int feeds;
        public final boolean cut;

        Job(List<Bitmap> bitmaps, int feeds, boolean cut) {
            this.bitmaps = bitmaps;
            this.feeds = feeds;
            this.cut = cut;
        }
    }

    public final int[] codes;
    /** The state code h reads: 1 ready, 4 out of paper, 5 overheated, 6 cover open. */
    public volatile int state = 1;
    public final List<Job> printed = new ArrayList<>();
    private List<Bitmap> buffer = new ArrayList<>();
    private int feeds;
    private boolean cut;

    public PrinterDevice(int[] codes) {
        this.codes = codes;
    }

    @Override protected synchronized boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        int method = codes.length - 1;
        while (method >= 0 && codes[method] != code) method--;
        if (method < 0) return super.onTransact(code, data, reply, flags);
        data.enforceInterface(b_2.DESCRIPTOR);
        reply.writeNoException();
        switch (method) {
            case c_2.STATE:
                reply.writeInt(state);
                break;
            case c_2.BITMAP:
                buffer.add(Bitmap.CREATOR.createFromParcel(data));
                break;
            case c_2.FEED:
                feeds++;
                break;
            case c_2.CUT:
                cut = true;
                break;
            case c_2.COMMIT:
                printed.add(new Job(buffer, feeds, cut));
                clear();
                final Parcel result = Parcel.obtain();
                result.writeInterfaceToken("woyou.aidlservice.jiuiv5.ICallback");
                result.writeInt(0);
                result.writeString("printed");
                data.readStrongBinder().transact(4, result, null, IBinder.FLAG_ONEWAY);
                result.recycle();
                break;
            default: // OPEN_BUFFER, CLEAR_BUFFER and LEAVE_BUFFER all start from an empty buffer.
                clear();
                break;
        }
        return true;
    }

    private void clear() {
        buffer = new ArrayList<>();
        feeds = 0;
        cut = false;
    }
}
