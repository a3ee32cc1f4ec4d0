/*
 * Sends a MiLink packet synchronously and turns transport failures into a null result instead of
 * an exception. The call first goes through PatchProxy, and if that reports the call as handled
 * its result is returned directly. Otherwise the packet is checked and sent with sendSync using a
 * fixed timeout value of 15000. A cancellation or MiLinkException is logged, counted through both
 * reporters, and answered with null.
 */
package com.xiaomi.gamecenter.appjoint.milink;

import android.text.TextUtils;

import com.mi.milink.log.MiLinkLog;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.client.MiLinkChannelClientCompat;
import com.mi.milink.sdk.client.MiLinkException;
import com.wali.gamecenter.report.ReportType;
import com.xiaomi.gamecenter.appjoint.utils.AnalyticsReporter;
import com.xiaomi.gamecenter.appjoint.utils.ReporterUtils;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import java.net.URLEncoder;
import java.util.concurrent.CancellationException;

public class CustomMiLinkChannelClient extends MiLinkChannelClientCompat {
    /**
     * Static, so one value is shared by every instance; it is passed to each PatchProxy call in
     * this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final PacketData sendPacketSafely(PacketData packet) {
        // The arguments array and the class array describe the signature (PacketData, int), so the
        // fixed 15000 is passed along as if it were an argument.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{packet, 15000}, this, changeQuickRedirect, false, 753, new Class[]{PacketData.class, Integer.TYPE}, PacketData.class);
        if (proxyResult.isSupported) {
            return (PacketData) proxyResult.result;
        }
        // Invalid input fails fast with IllegalArgumentException before any send, and it is not
        // turned into a null result.
        if (packet == null) {
            throw new IllegalArgumentException(" packet is null");
        } else if (TextUtils.isEmpty(packet.getCommand())) {
            throw new IllegalArgumentException("Packet's command is null");
        } else {
            String cancelReason = null;
            String tag = "MiLinkChannelClient";
            String str = "task CancellationException";
            Object[] objArr;
            try {
                cancelReason = "normal";
                // A successful reply is returned here, so nothing is reported.
                return sendSync(packet, 15000);
            } catch (CancellationException e) {
                // Only these two exception types are caught; any other exception from sendSync
                // propagates to the caller.
                cancelReason = e.getClass().getSimpleName();
                objArr = new Object[0];
                MiLinkLog.e(tag, str, e, objArr);
            } catch (MiLinkException e2) {
                objArr = new Object[0];
                MiLinkLog.e(tag, "task MiLinkException", e2, objArr);
                e2.printStackTrace();
            }
            if (!TextUtils.isEmpty(cancelReason)) {
                try {
                    URLEncoder.encode(cancelReason, "UTF-8");
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            // Both caught failures reach this point, so a null return always comes after one
            // report of 7527 under the MILINK type and one analytics event.
            ReporterUtils.getInstance().xmsdkReport(7527, ReportType.MILINK);
            AnalyticsReporter.report("get_channel_result_exception", "");
            return null;
        }
    }
}
