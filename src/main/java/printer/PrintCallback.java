/*
 * Receives the printer service's callback transactions in onTransact and reports them to the
 * waiting print task through the shared failed flag, resultCode and done latch. Transaction 1
 * carries a success flag, and only a false value ends the wait. Transaction 3 marks failure and
 * ends the wait, and 2 is read and ignored. Transaction 4 stores its integer as the result code
 * and ends the wait.
 */
package printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Binder callback passed to the printer service; fills failed and resultCode and opens done.
 */
public final class PrintCallback extends Binder implements IInterface {
    public final AtomicBoolean failed;
    public final CountDownLatch done;
    public final AtomicReference<Integer> resultCode;

    public PrintCallback(final AtomicBoolean failed, final CountDownLatch done, final AtomicReference<Integer> resultCode) {
        this.failed = failed;
        this.done = done;
        this.resultCode = resultCode;
        // Registers the descriptor, so queryLocalInterface on this binder in the same process
        // returns this object.
        attachInterface(this, "woyou.aidlservice.jiuiv5.ICallback");
    }

    @Override public IBinder asBinder() {
        return this;
    }

    @Override public boolean onTransact(final int code, final Parcel data,
                                         final Parcel reply, final int flags)
            throws RemoteException {
        // Answers the descriptor query that Binder clients send to check the interface.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("woyou.aidlservice.jiuiv5.ICallback");
            return true;
        }
        switch (code) {
            case 1:
                // enforceInterface throws if the caller's interface token does not match this
                // descriptor.
                data.enforceInterface("woyou.aidlservice.jiuiv5.ICallback");
                final boolean ok = data.readInt() != 0;
                if (!ok) {
                    failed.set(true);
                    done.countDown();
                }
                return true;
            case 3:
                data.enforceInterface("woyou.aidlservice.jiuiv5.ICallback");
                // The int and string are read and discarded; only the failure matters here.
                data.readInt();
                data.readString();
                failed.set(true);
                done.countDown();
                return true;
            case 2:
                data.enforceInterface("woyou.aidlservice.jiuiv5.ICallback");
                data.readString();
                return true;
            case 4:
                data.enforceInterface("woyou.aidlservice.jiuiv5.ICallback");
                final int errCode = data.readInt();
                data.readString();
                resultCode.set(errCode);
                done.countDown();
                return true;
            default:
                // Other codes go to Binder's default handling, which returns false for codes it
                // doesn't recognise.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
