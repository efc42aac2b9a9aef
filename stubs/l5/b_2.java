// Stand-in for the printer service's binder proxy: a is the service's binder, b the transaction
// code per method (one of c_2.a). c opens the buffer, g adds a bitmap, f feeds, b cuts, e commits
// with a callback, a clears and d leaves the buffer (the rollback), h reads the printer's state.
package l5;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class b_2 implements d_2 {
    public static final String DESCRIPTOR = "woyou.aidlservice.jiuiv5.IWoyouService";
    public IBinder a;
    public int[] b;

    @Override public IBinder asBinder() {
        return a;
    }

    private static Parcel request() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /** Sends data as method's transaction and returns the reply, positioned after the status. */
    private Parcel transact(int method, Parcel data) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            a.transact(b[method], data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    private void call(int method, Parcel data) throws RemoteException {
        transact(method, data).recycle();
    }

    public int h() throws RemoteException {
        final Parcel reply = transact(c_2.STATE, request());
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    public void c() throws RemoteException {
        call(c_2.OPEN_BUFFER, request());
    }

    public void g(Bitmap bitmap) throws RemoteException {
        final Parcel data = request();
        bitmap.writeToParcel(data, 0);
        call(c_2.BITMAP, data);
    }

    public void f() throws RemoteException {
        call(c_2.FEED, request());
    }

    public void b() throws RemoteException {
        call(c_2.CUT, request());
    }

    public void e(IInterface callback) throws RemoteException {
        final Parcel data = request();
        data.writeStrongBinder(callback.asBinder());
        call(c_2.COMMIT, data);
    }

    public void a() throws RemoteException {
        call(c_2.CLEAR_BUFFER, request());
    }

    public void d() throws RemoteException {
        call(c_2.LEAVE_BUFFER, request());
    }
}
