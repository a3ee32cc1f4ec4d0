/*
 * Static helpers for the list and recycler layer: creating a LoadMoreHelper for an adapter,
 * building an SDK error code, indexing protobuf descriptor message types, reading a list from its
 * end and describing a RecyclerView. There are also concatenation and logging shortcuts. Methods
 * that take a StringBuilder append to it, so the caller's buffer is changed.
 */
package android.support.v4.media;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.loadmore.LoadMoreHelper;

import com.alibaba.sdk.android.error.ErrorCode;
import com.alibaba.sdk.android.error.ErrorDefine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.protobuf.DescriptorProtos;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.util.List;

public final class f {
    public static LoadMoreHelper a(BaseQuickAdapter baseQuickAdapter) {
        // Fails fast with a Kotlin null-parameter exception naming baseQuickAdapter before any
        // helper is built.
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        return new LoadMoreHelper(baseQuickAdapter);
    }

    public static ErrorCode b(ErrorDefine define, String message, String details, String hint) {
        return define.defineSdkError(message).msg(details).solution(hint).build();
    }

    public static Object c(int index) {
        // index is a position among the top-level message types of the descriptor.proto file
        // descriptor. An out-of-range index throws.
        return DescriptorProtos.getDescriptor().getMessageTypes().get(index);
    }

    public static Object d(List list, int reverseIndex) {
        // reverseIndex counts back from the end and has to be negative: -1 gives the last element
        // and -2 the one before it. Zero reads index size, which a standard List rejects with
        // IndexOutOfBoundsException.
        return list.get(list.size() + reverseIndex);
    }

    public static String e(RecyclerView recyclerView, StringBuilder builder) {
        // The text starts with a space and gives the view, its adapter, its layout manager and its
        // context, each through string concatenation.
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    public static String f(String a, String b) {
        return a + b;
    }

    public static String g(String a, String b, String c) {
        return a + b + c;
    }

    public static String h(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String i(StringBuilder sb, int value, char delimiter) {
        sb.append(value);
        sb.append(delimiter);
        return sb.toString();
    }

    public static String j(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder k(String a, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        return sb;
    }

    public static void l(int hashCode, StringBuilder sb, String tag) {
        // The hash is appended as lowercase hex without padding, so 255 becomes "ff".
        sb.append(Integer.toHexString(hashCode));
        com.kwad.sdk.core.e.c.d(tag, sb.toString());
    }

    public static void m(String original, String updated, String tag) {
        TTVideoEngineLog.i(tag, original + updated);
    }

    public static void n(String prefix, boolean value, String tag) {
        com.kwad.sdk.core.e.c.d(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void o(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }
}
