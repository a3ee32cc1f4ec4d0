/*
 * Finds the first occurrence of each bracketed title in the view's text and spans it with a
 * LinkSpan whose page title drops the brackets. Titles that are absent are skipped, and then the
 * spanned text replaces the view's text.
 */
package span

import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView

/** Makes 《用户协议》 and 《隐私政策》 in the text open their pages. */
fun TextView.addClickableUrlSpan() {
    val s = SpannableString(text)
    mapOf(
        "《用户协议》" to "https://agreement.example/user-agreement.html",
        "《隐私政策》" to "https://agreement.example/privacy-policy.html"
    ).forEach { (title, url) ->
        val start = s.indexOf(title)
        if (start >= 0) {
            s.setSpan(LinkSpan(title.trim('《', '》'), url), start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    text = s
}
