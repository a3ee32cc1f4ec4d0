// The accessors that kotlin-android-extensions generated for layout activity_image_preview.
package kotlinx.android.synthetic.main.activity_image_preview

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.pellenex.ccdj.R

/**
 * Each accessor calls findViewById on every read, with no caching. An id missing from the content
 * view makes the read throw NullPointerException.
 */
val Activity.title_activity: View get() = findViewById(R.id.title_activity)
/**
 * The view at this id must be an androidx ViewPager, or the read throws ClassCastException.
 */
val Activity.welcome_viewpager: ViewPager get() = findViewById(R.id.welcome_viewpager)
val Activity.tv_count: TextView get() = findViewById(R.id.tv_count)
