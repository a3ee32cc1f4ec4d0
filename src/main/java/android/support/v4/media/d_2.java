/*
 * Mixes a dialog message-view lookup, StringBuilder and builder helpers, parameter filling,
 * logging and a fixed interpolator. The static helpers are independent of one another and of any
 * instance. The instance method getInterpolation delegates each call to the interpolator that
 * Transition returns for type 0 with a null argument.
 */
package android.support.v4.media;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import callbacks.Callbacks;
import events.EventCallback;

import com.jz.jzdj.app.presenter.StatPresent;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;
import com.tencent.mm.opensdk.utils.Log;
import com.xiaomi.gamecenter.appjoint.report.ReportInfo;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class d_2 implements Interpolator, Callbacks.Callback, EventCallback {
    /**
     * Resolves the TextView that shows a dialog's message. A TextView passed directly is returned
     * as is. If it has no id it is given android.R.id.message, and if it has any other id it is
     * rejected. Any other view is searched for a descendant with that id, and a missing or
     * non-TextView match throws IllegalArgumentException.
     */
    public static TextView a(View dialog) {
        View messageTextView;
        if (dialog instanceof TextView) {
            if (dialog.getId() == View.NO_ID) {
                // Assigning the id here lets a bare TextView pass without the caller setting the
                // id first.
                dialog.setId(android.R.id.message);
            } else if (dialog.getId() != android.R.id.message) {
                throw new IllegalArgumentException("You must set the ID value of TextView to android.R.id.message");
            }

            return (TextView) dialog;
        } else {
            messageTextView = dialog.findViewById(android.R.id.message);
            if (!(messageTextView instanceof TextView)) {
                throw new IllegalArgumentException("You must include a TextView with an ID value of message (xml code: android:id=\"@android:id/message\", java code: view.setId(android.R.id.message))");
            } else {
                return (TextView) messageTextView;
            }
        }
    }

    /**
     * Appends index to sb and passes the whole buffer text to builder.e, returning whatever that
     * call returns.
     */
    public static ReportInfo.Builder c(StringBuilder sb, int index, ReportInfo.Builder builder) {
        sb.append(index);
        return builder.e(sb.toString());
    }

    /**
     * Appends to sb only as a side effect. The returned value is the entry's value and is
     * unrelated to the appended text.
     */
    public static Object d(StringBuilder sb, String first, String second, Map.Entry entry) {
        sb.append(first);
        sb.append(second);
        return entry.getValue();
    }

    public static String e(StringBuilder sb, int frameCount, String frameText) {
        sb.append(frameCount);
        sb.append(frameText);
        return sb.toString();
    }

    public static String f(StringBuilder sb, List list, char delimiter) {
        sb.append(list);
        sb.append(delimiter);
        return sb.toString();
    }

    public static StringBuilder g(char c) {
        StringBuilder sb = new StringBuilder();
        sb.append(c);
        return sb;
    }

    public static StringBuilder h(int capacity, String initial) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(initial);
        return sb;
    }

    public static StringBuilder i(String a) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        return sb;
    }

    public static StringBuilder j(String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        return sb.append(c);
    }

    public static Iterator k() {
        try {
            // Returns a one-element iterator holding the Android pre-handler typed as a
            // CoroutineExceptionHandler. A construction failure is rethrown as
            // ServiceConfigurationError with its cause attached.
            return Arrays.asList(new CoroutineExceptionHandler[]{new kotlinx.coroutines.android.AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static void l(StatPresent.ParamMap params, String eventId, String category,
                         int eventType, String description) {
        params.putValue(eventId, category);
        params.putValue(eventType, description);
    }

    public static void m(Exception ex, StringBuilder sb, String tag) {
        sb.append(ex.getMessage());
        Log.e(tag, sb.toString());
    }

    public static void n(String message, int value, String tag) {
        TTVideoEngineLog.i(tag, message + value);
    }

    public static void o(String prefix, Exception e, String tag) {
        android.util.Log.e(tag, prefix + e);
    }

    public static void p(StringBuilder sb, String message, String tag) {
        sb.append(message);
        TTVideoEngineLog.d(tag, sb.toString());
    }

    public static int b(int columnIndex, int columnSpan, int rowIndex, int scale) {
        // For example, columnIndex 2, columnSpan 3, rowIndex 1 and scale 4 give (2 * 3 + 1) * 4 =
        // 28. Large inputs overflow int silently.
        return (columnIndex * columnSpan + rowIndex) * scale;
    }

    @Override
    public float getInterpolation(float t) {
        // The interpolator is fetched again on every call instead of being held in a field.
        return Transition.getInterpolator(0, null).getInterpolation(t);
    }
}
