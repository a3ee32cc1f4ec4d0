/*
 * Worker thread that probes a proxy on the loopback address by sending GET /jsond/ping to the
 * given port. It passes true to its owner ProxyCheck only if the reply is HTTP 200 with a body
 * equal to the expected JSON text. A different status, a mismatched body, a timeout or any other
 * throwable yields false. The outcome is delivered after the reader and connection are cleaned up.
 */
package app.proxy;

import app.util.AppHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

public final class ProxyCheckTask extends Thread {

    private static final String TAG = "TitanHttp";

    public final ProxyCheck owner;
    public final int port;
    /**
     * Compared as exact text against the joined response lines, so spacing and field order must
     * match.
     */
    public final String expectedResponse = "{\"ping\":\"pong\"}";

    /**
     * Timeouts in milliseconds passed to HttpURLConnection; 0 means no limit.
     */
    public final int connectTimeout, readTimeout;

    public ProxyCheckTask(ProxyCheck owner, int port, int connectTimeout, int readTimeout) {
        this.owner = owner;
        this.port = port;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    @Override
    public void run() {
        String url = String.format("http://127.0.0.1:%d/jsond/ping", port);
        boolean tag;
        AppHelper.logDebug(TAG, String.format("checkProxyAsync: enter! url=%s, tmo=(%d, %d)", url, connectTimeout, readTimeout));
        BufferedReader br = null;
        HttpURLConnection conn = null;

        try {
            conn = (HttpURLConnection)(new URL(url)).openConnection();

            conn.setRequestMethod("GET");
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.connect();
            int httpCode = conn.getResponseCode();
            AppHelper.logDebug(TAG, String.format("checkProxyAsync: connect ok! statusCode=%d", httpCode));
            if (HttpURLConnection.HTTP_OK == httpCode) {
                InputStream in = conn.getInputStream();
                br = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                String result = "";
                String tmp;
                // readLine drops line terminators, so a body spread over several lines is compared
                // as if it were written on one line.
                while ((tmp = br.readLine()) != null) {
                    result += tmp;
                }

                if (expectedResponse.equals(result)) {
                    AppHelper.logDebug(TAG, String.format("checkProxyAsync: PASS: http data ok! "));
                    tag = true;
                } else {
                    AppHelper.logError(TAG, String.format("checkProxyAsync: NO-PASS: result failed." +
                            " result=%s, expection=%s", result, expectedResponse));
                    tag = false;
                }
            } else {
                AppHelper.logError(TAG, String.format("checkProxyAsync: NO-PASS: HTTP failed. " +
                        "Check Proxy! statusCode=%d", httpCode));
                tag = false;
            }
        } catch (SocketTimeoutException e) {
            AppHelper.logError(TAG, String.format("checkProxyAsync: NO-PASS: socket timeout." +
                    " Check Proxy! message=%s", e.getMessage()));
            tag = false;
        } catch (IOException e) {
            AppHelper.logError(TAG, String.format("checkProxyAsync: NO-PASS: IOException found!" +
                    " message=%s", e.getMessage()));
            tag = false;
        } catch (Throwable e) {
            AppHelper.logErrorWithThrowable(TAG, String.format("checkProxyAsync: NO-PASS:" +
                    " Throwable found! message=%s", e.getMessage()), e);
            tag = false;
        } finally {
            try {
                if (br != null) {
                    br.close();
                    AppHelper.logDebug(TAG, String.format("checkProxyAsync: close socket ok"));
                }
            } catch (IOException ee) {
                AppHelper.logError(TAG, String.format("checkProxyAsync: " +
                        "Error in close input-stream: message=%s", ee.getMessage()));
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        AppHelper.logDebug(TAG, String.format("checkProxyAsync: ok=%b.", tag));
        // Delivered even if checkProxy has already stopped waiting; the late value is then simply
        // stored on the owner.
        ProxyCheck.deliverResult(owner, tag);
    }
}
