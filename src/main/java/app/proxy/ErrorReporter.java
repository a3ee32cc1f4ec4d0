/*
 * Collects error reports in memory, merges repeats of the same url and error into one counted
 * entry, and uploads them in batches as gzip-compressed JSON over HTTP POST. addEntry records an
 * entry and starts a Timer that runs ReportTask every 5 seconds. Each run swaps out the pending
 * map under the shared lock, serializes it and posts it. A successful upload starts a 30-second
 * quiet period, while a failed one merges the batch back into the pending map. The timer stops
 * itself once no entries remain, and release forces one last immediate run before this reporter
 * stops being the singleton.
 */
package app.proxy;

import android.text.TextUtils;

import app.util.AppHelper;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorReporter {
    /**
     * Pending entries keyed by url concatenated with error. ReportTask replaces the whole map, so
     * read and write it only while holding lock.
     */
    public HashMap<String, ReportEntry> pendingEntries = new HashMap<String, ReportEntry>();
    /**
     * Guards pendingEntries, reportTimer and the start and stop decisions that addEntry, release
     * and the timer thread share.
     */
    public final Object lock = new Object();
    /**
     * Null whenever no schedule is running; addEntry relies on that to decide whether to start a
     * new one.
     */
    public Timer reportTimer;

    public static ErrorReporter instance;
    /**
     * Directory searched for titan.config to fill deviceId; when it is empty, no device id is
     * loaded.
     */
    public static String dataDir;
    public static String deviceId;

    /**
     * Time of the last successful upload, or 0 when no quiet period applies.
     */
    public long lastReportTime = 0;
    /**
     * Set by release; a run that sees it after its upload stops its timer instead of requeuing or
     * continuing.
     */
    public boolean released = false;

    /**
     * Creates the shared reporter lazily. After release clears instance, the next call builds a
     * fresh one with released false.
     */
    public static ErrorReporter getInstance() {
        if (instance == null) {
            instance = new ErrorReporter();
        }
        return instance;
    }

    /**
     * Timer job that drains pending entries, uploads them and decides whether the schedule keeps
     * running.
     */
    public final class ReportTask extends TimerTask {
        /**
         * Captures the timer current at construction, so each task must be created after
         * reportTimer is assigned. It later cancels only that timer and clears reportTimer only if
         * it still refers to it, which leaves a newer schedule untouched.
         */
        private final Timer timer = reportTimer;

        @Override
        public void run() {
            synchronized (lock) {
                // With nothing to send, this schedule stops so that the next addEntry starts a
                // fresh one, and the rate limit is reset.
                if (pendingEntries.size() == 0) {
                    timer.cancel();
                    if (reportTimer == timer) {
                        reportTimer = null;
                    }
                    lastReportTime = 0;
                    AppHelper.logDebug("TitanReport", "cancel schedule report when no item");
                    return;
                }
            }

            // Report at most once every 30 seconds after a successful upload.
            if (System.currentTimeMillis() - lastReportTime < 30000) {
                // With a 5-second period, a success at t=0 makes the runs at 5 through 25 seconds
                // return here. The run at 30 seconds proceeds, since 30000 is not below 30000.
                return;
            }

            HashMap<String, ReportEntry> pending;
            JSONArray jsonArray = new JSONArray();
            synchronized (lock) {
                // Swapping in a new map lets addEntry keep collecting during the slow network
                // call; from here on the old map is this batch.
                pending = pendingEntries;
                pendingEntries = new HashMap<String, ReportEntry>();
                for (ReportEntry entry: pending.values()) {
                    // t0 in the JSON marks when this batch was taken for upload, separately from
                    // ts, the creation time.
                    entry.startTime = System.currentTimeMillis();
                    jsonArray.put(entry.toJson());
                }
            }

            // Load the device id from the config file in the data directory if not known yet.
            if (!TextUtils.isEmpty(dataDir) && TextUtils.isEmpty(deviceId)) {
                File configFile = new File(dataDir + File.separator + "titan.config");
                if (configFile.exists()) {
                    try (FileReader reader = new FileReader(configFile);
                            BufferedReader br = new BufferedReader(reader)) {
                        String line = br.readLine();
                        // Only the first line is parsed, as a JSON object holding DID. A failure
                        // just logs and leaves deviceId unset, so the next run tries again.
                        deviceId = new JSONObject(line).getString("DID");
                    } catch (IOException | JSONException e) {
                        AppHelper.logError("TitanReport", "config file error: " + e.getMessage());
                    }
                }
            }

            String reportUrl = "https://gw.report.example/report/error/v2?os=android&did="
                    + deviceId + "&sdkver=" + "1.10.23";
            String json = jsonArray.toString();
            // Stays true unless the server answers 200, so exceptions and every other status count
            // as failure and requeue the batch.
            boolean interrupted = true;
            try {
                HttpURLConnection conn = (HttpURLConnection) (new URL(reportUrl)).openConnection();
                byte[] buffer = new byte[0];
                if (json != null) {
                    buffer = json.getBytes("UTF-8");
                }
                conn.setRequestMethod("POST");
                conn.setUseCaches(false);
                conn.setDoInput(true);

                conn.setConnectTimeout(5000);
                conn.setReadTimeout(10000);
                conn.setDoOutput(true);

                conn.setRequestProperty("Content-Type", "application/x-gzip");
                conn.setRequestProperty("Content-Encoding", "gzip");
                if (conn instanceof HttpsURLConnection) {
                    ProxyCheck.configureTls((HttpsURLConnection) conn);
                }

                // The whole body is compressed in memory first, matching the gzip headers set
                // above, and then written in one go.
                if (buffer.length > 0) {
                    OutputStream os = conn.getOutputStream();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    GZIPOutputStream gos = new GZIPOutputStream(bos);
                    gos.write(buffer);
                    gos.close();
                    os.write(bos.toByteArray());
                    os.flush();
                    os.close();
                }

                int statusCode = conn.getResponseCode();
                AppHelper.logDebug("TitanHttp", "postHttpMessage http: " + statusCode + " url " + reportUrl);
                // Only status 200 counts as delivered; the body is opened and closed without being
                // read.
                if (statusCode == 200) {
                    InputStream in = conn.getInputStream();
                    in.close();
                    interrupted = false;
                } else {
                    // getErrorStream may return null, and a placeholder message is then logged
                    // instead.
                    InputStream in = conn.getErrorStream();
                    String rsp = "";
                    if (in != null) {
                        ByteArrayOutputStream rspBytes = new ByteArrayOutputStream();
                        byte[] chunk = new byte[1024];
                        int n;
                        while ((n = in.read(chunk)) != -1) {
                            rspBytes.write(chunk, 0, n);
                        }
                        rsp = rspBytes.toString("UTF-8");
                        in.close();
                    } else {
                        rsp = "NO ERROR RESPONSE FOR " + reportUrl;
                    }
                    AppHelper.logError("TitanHttp", "response code = " + statusCode + ", response = " + rsp);
                }
                conn.disconnect();
            } catch (Throwable e) {
                AppHelper.logError("TitanHttp", "postHttp: " + e.getMessage() + " to " + reportUrl);
            }

            // After release, the batch just taken is not requeued whatever the outcome, and the
            // timer stops.
            if (released) {
                synchronized (lock) {
                    timer.cancel();
                    if (reportTimer == timer) {
                        reportTimer = null;
                    }
                }
                AppHelper.logDebug("TitanReport", "cancel schedule report when release " + this);
                return;
            }

            synchronized (lock) {
                if (interrupted) {
                    // Requeues only while the combined size stays below 100; otherwise the failed
                    // batch is dropped. For a key in both maps, the older entry absorbs the newer
                    // count, e.g. 3 plus 2 gives 5, and replaces the newer object while keeping
                    // its original createdTime.
                    if (pendingEntries.size() + pending.size() < 100) {
                        for (Map.Entry<String, ReportEntry> e : pending.entrySet()) {
                            ReportEntry newer = pendingEntries.get(e.getKey());
                            if (newer != null) {
                                e.getValue().count += newer.count;
                            }
                            pendingEntries.put(e.getKey(), e.getValue());
                        }
                    }
                } else {
                    // Starts the 30-second quiet period checked near the top of run.
                    lastReportTime = System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * One url and error pair together with how many times it was reported.
     */
    public static final class ReportEntry {
        public String url;
        public String type;
        public String error;
        public long createdTime;
        public long startTime;
        public int count;

        /**
         * count starts at 0 and addEntry raises it to 1. A null url becomes empty, so the url part
         * of the key and of equals is not null.
         */
        public ReportEntry(String url, String type, String error) {
            createdTime = System.currentTimeMillis();
            this.url = url;
            this.type = type;
            this.error = error;
            this.count = 0;
            if (url == null) {
                this.url = "";
            }
        }

        /**
         * A failed put is logged, and the partly filled object is still returned.
         */
        public final JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("mode", "GET_URL");
                json.put("t0", startTime);
                json.put("url", url);
                json.put("styp", type);
                json.put("count", count);
                json.put("ts", createdTime);
                json.put("error", error);
            } catch (JSONException e) {
                AppHelper.logError("TitanReport", "json error: " + e.getMessage());
            }
            return json;
        }

        @Override
        public final boolean equals(Object o) {
            // Matches on url and error only, the same two fields that form the map key; type,
            // times and count are ignored.
            if (o instanceof ReportEntry) {
                return this.url.equals(((ReportEntry) o).url)
                        && this.error.equals(((ReportEntry) o).error);
            }
            return false;
        }
    }

    /**
     * The first report of a key stores the passed object with count 1. Later reports only
     * increment the stored entry, so the passed object, with its type and time, is discarded. If
     * no schedule is active, this starts the 5-second one with an immediate first run.
     */
    public final void addEntry(ReportEntry entry) {
        synchronized (lock) {
            if (!pendingEntries.containsKey(entry.url + entry.error)) {
                entry.count++;
                pendingEntries.put((entry.url + entry.error), entry);
            } else {
                pendingEntries.get((entry.url + entry.error)).count++;
            }

            if (reportTimer == null) {
                AppHelper.logDebug("TitanReport", "start schedule report");
                reportTimer = new Timer();
                reportTimer.scheduleAtFixedRate(new ReportTask(), 0, 5000);
            }
        }
    }

    /**
     * Marks this reporter released and replaces any running schedule with a single immediate run,
     * which flushes what is pending and then stops. lastReportTime is reset so that the 30-second
     * gate cannot skip that final run. Clearing instance makes later getInstance calls return a
     * new reporter.
     */
    public final void release() {
        synchronized (lock) {
            released = true;
            lastReportTime = 0L;
            if (reportTimer != null) {
                reportTimer.cancel();
                reportTimer = new Timer();
                // Created after the new Timer is assigned, so the task captures that timer.
                reportTimer.schedule(new ReportTask(), 0);
            }
            instance = null;
            AppHelper.logDebug("TitanReport", "release report " + this);
        }
    }
}
