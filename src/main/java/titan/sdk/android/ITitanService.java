/*
 * Defines the Binder link between an app process and the proxy service. The caller-side proxy
 * packs arguments into a Parcel under an interface token and sends them with a transaction code.
 * The service-side stub reads them back in the same order and dispatches them. Code 1 carries
 * getVodUrl, code 2 resolves a download URL inline, code 3 registers or clears a log callback
 * binder, and code 4 toggles console logging. On the wire the arguments go in the order vodUrl,
 * extra, token, which differs from the Java parameter order, so both halves must keep that order
 * in step.
 */
package titan.sdk.android;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.proxy.ErrorReporter;
import app.proxy.TitanProxyCore;
import app.util.AppHelper;

public interface ITitanService {
    void setLogConsole(boolean enabled);
    String getVodUrl(int token, String vodUrl, String extra);

    /**
     * Service-side dispatcher whose subclass supplies setLogConsole and getVodUrl. Code 3 casts
     * this to TitanServiceBinder, so that must be the concrete subclass.
     */
    abstract class ITitanServiceStub extends Binder implements ITitanService {
        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException {
            AppHelper.logDebug("ITitanService", java.lang.String.format("onTransact: code=%d", code));
            switch (code) {

                case 4: {
                    // enforceInterface throws if the Parcel's token differs from the one the proxy
                    // writes, so the two strings must match exactly.
                    data.enforceInterface("titan.sdk.android.TitanService");

                    // Any positive int means enabled; the proxy sends 1 or 0.
                    setLogConsole(data.readInt() > 0);

                    reply.writeNoException();
                    return true;
                }

                case 3: {

                    data.enforceInterface("titan.sdk.android.TitanService");

                    // A null binder clears the registered callback and turns native log forwarding
                    // off. A non-null one is wrapped so the service can call back into the
                    // registering process.
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {

                        ITitanServiceCallback.ITitanServiceCallbackProxy proxy = new ITitanServiceCallback.ITitanServiceCallbackProxy(binder);

                        ((TitanServiceBinder) this).registerLogCallback(proxy);
                    } else {
                        ((TitanServiceBinder) this).registerLogCallback(null);
                    }

                    reply.writeNoException();
                    return true;
                }

                case 2:
                    data.enforceInterface("titan.sdk.android.TitanService");

                    String vodUrl = data.readString();
                    String extra = data.readString();
                    int token =  data.readInt();


                    // Takes the same monitor as TitanServiceBinder.getVodUrl, so the two
                    // resolution paths never touch TitanProxyCore state at the same time.
                    synchronized (TitanProxyCore.class) {
                        boolean failed;
                        String url;
                        if (TitanProxyCore.context != null) {
                            if (vodUrl != null) {
                                Uri uri = Uri.parse(vodUrl);

                                String name = uri.getLastPathSegment();

                                if (name != null && !"".equals(name)) {
                                    // Unlike code 1, this path always uses the resource type dl,
                                    // whatever the file extension.
                                    url = TitanProxyCore.resolveUrl(token, name, vodUrl, "dl", extra);
                                    failed = false;
                                } else {
                                    url = null;
                                    failed = true;
                                }
                            } else {
                                failed = true;
                                url = null;
                            }
                        } else {
                            failed = true;
                            url = null;
                        }

                        // On failure the caller gets its own URL back unchanged, and the entry is
                        // recorded with the ErrorReporter under type dl.
                        if (failed) {
                            url = vodUrl;
                            ErrorReporter.getInstance().addEntry(new ErrorReporter.ReportEntry(url, "dl", "user invalid context"));
                        }

                        reply.writeNoException();
                        reply.writeString(url);
                        return true;
                    }

                case 1:
                    data.enforceInterface("titan.sdk.android.TitanService");

                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    int _arg2 = data.readInt();

                    // Hands off to the subclass, which picks m3u8 or vod by file extension.
                    _arg0 = getVodUrl(_arg2, _arg0, _arg1);

                    reply.writeNoException();

                    reply.writeString(_arg0);

                    return true;
            }

            // Codes not handled here fall to Binder's default handling, which covers system
            // transactions such as interface queries.
            return super.onTransact(code, data, reply, flag);
        }
    }

    /**
     * Caller-side half. Each method makes one blocking transaction and logs and swallows every
     * Throwable, so callers never see a RemoteException.
     */
    final class ITitanServiceProxy implements ITitanService {

        public final IBinder remote;

        public ITitanServiceProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public final void setLogConsole(boolean enabled) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("titan.sdk.android.TitanService");

                data.writeInt(enabled ? 1 : 0);

                // Flag 0 makes this a two-way call. readException rethrows any exception the
                // service wrote into the reply.
                remote.transact(4, data, reply, 0);
                reply.readException();
            } catch (Throwable th) {
                AppHelper.logErrorWithThrowable("ITitanService", "setLogConsole: error: ", th);
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public final String getVodUrl(int token, String vodUrl, String extra) {
            // Starts as the input URL so that a failed transaction or a dead binder returns it
            // unchanged instead of null.
            String _result = vodUrl;
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
                _data.writeInterfaceToken("titan.sdk.android.TitanService");

                // Must match the stub's read order: vodUrl, extra, then token.
                _data.writeString(vodUrl);
                _data.writeString(extra);
                _data.writeInt(token);

                remote.transact(1, _data, _reply, 0);
                _reply.readException();

                _result = _reply.readString();

            } catch (Throwable th) {
                AppHelper.logErrorWithThrowable("ITitanService", "getVodUrl: error: ", th);
            } finally {
                // Both Parcels come from the shared pool and go back to it on every path,
                // including failures.
                _reply.recycle();
                _data.recycle();
            }

            return _result;
        }
    }
}
