/*
 * Binder link for pushing log lines from the service back to the process that registered for them.
 * The proxy writes one string under transaction code 1, and the stub checks the token, reads the
 * string and calls onLog.
 */
package titan.sdk.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.util.AppHelper;

public interface ITitanServiceCallback {
    void onLog(String s);

    abstract class ITitanServiceCallbackStub extends Binder implements ITitanServiceCallback {
        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException {
            AppHelper.logDebug("ITitanServiceCallback", java.lang.String.format("onTransact: code=%d", code));
            if (code == 1) {
                // Code 1 is onLog. The string is read and passed to onLog.
                data.enforceInterface("titan.sdk.android.TitanServiceCallback");

                onLog(data.readString());

                return true;
            }

            return super.onTransact(code, data, reply, flag);
        }
    }

    /**
     * The stub writes nothing to the reply, so this side skips readException. Failures in transact
     * are only logged and then dropped.
     */
    final class ITitanServiceCallbackProxy implements ITitanServiceCallback {

        public final IBinder remote;

        public ITitanServiceCallbackProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public final void onLog(String s) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("titan.sdk.android.TitanServiceCallback");

                data.writeString(s);

                remote.transact(1, data, reply, 0);

            } catch (Throwable th) {
                AppHelper.logErrorWithThrowable("ITitanServiceCallback", "onLog: error: ", th);
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
