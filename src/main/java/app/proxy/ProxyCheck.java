/*
 * Runs a blocking health check of a local proxy and sets up TLS for HTTPS connections. checkProxy
 * starts a ProxyCheckTask thread and waits on a fresh ProxyCheck used as the monitor. The thread
 * reports back through deliverResult, which stores the result and wakes the waiter. configureTls
 * installs a socket factory taken from a TLS context built with the default managers.
 */
package app.proxy;

import app.util.AppHelper;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public final class ProxyCheck {

    private static final String TAG = "TitanHttp";

    /**
     * False until the worker delivers a result; checkProxy reads it once its wait ends.
     */
    public boolean result;

    public ProxyCheck() {
        result = false;
    }

    /**
     * Synchronized on the same object checkProxy waits on, so it cannot run until that wait has
     * released the monitor.
     */
    synchronized private void setResult(boolean b) {
        AppHelper.logDebug(TAG, String.format("checkProxySync: recv ok=%b.", b));
        result = b; // 更新检测结果
        notifyAll();
    }

    /**
     * Returns false when the task fails, when the wait times out before a result arrives, or when
     * the wait is interrupted. timeout is in milliseconds, and 0 means waiting with no limit.
     */
    public static boolean checkProxy(int port, int connectTimeout, int readTimeout, int timeout) {
        ProxyCheck that_ = new ProxyCheck();
        // Because the monitor is held before the thread starts, notifyAll cannot happen before
        // wait begins, so a fast reply is not missed.
        synchronized (that_) {
            AppHelper.logDebug(TAG, String.format("checkProxySync: <1> enter!"));
            boolean retVal = false;
            new ProxyCheckTask(that_, port, connectTimeout, readTimeout).start();
            try {
                that_.wait(timeout);
                retVal = that_.result; // 获取结果
                AppHelper.logDebug(TAG, String.format("checkProxySync: <2> wait ok, result=%b",
                        retVal));
            } catch (InterruptedException e) {
                AppHelper.logError(TAG, String.format("checkProxySync: <3> wait interrupted," +
                        " result=%b.", retVal));
            } catch (Throwable e) {
                AppHelper.logErrorWithThrowable(TAG,
                        String.format("checkProxySync: <4> Throwable found! message=%s",
                        e.getMessage()), e);
            }
            return retVal;
        }
    }

    public static void deliverResult(ProxyCheck check, boolean ok) {
        check.setResult(ok);
    }

    /**
     * If building the context fails, the connection keeps its previous socket factory.
     */
    public static void configureTls(HttpsURLConnection connection) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Default trust managers: the server certificate and host name are verified.
            sslContext.init(null, null, new SecureRandom());
            connection.setSSLSocketFactory(sslContext.getSocketFactory());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            AppHelper.logError("TitanHttp", "tls error: " + e.getMessage());
        }
    }
}
