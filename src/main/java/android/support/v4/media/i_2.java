/*
 * Adds one content URI trigger to a caller's JobInfo builder.
 */
package android.support.v4.media;

import android.app.job.JobInfo;

public final class i_2 {
    public static void i(JobInfo.Builder builder, JobInfo.TriggerContentUri contentUri) {
        builder.addTriggerContentUri(contentUri);
    }
}
