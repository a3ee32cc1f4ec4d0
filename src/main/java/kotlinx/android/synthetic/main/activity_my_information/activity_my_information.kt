// The accessors that kotlin-android-extensions generated for layout activity_my_information.
package kotlinx.android.synthetic.main.activity_my_information

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.pellenex.ccdj.R

/**
 * Found afresh by id on each read. If it is absent from the current content view, the read throws
 * NullPointerException.
 */
val Activity.title_activity: View get() = findViewById(R.id.title_activity)
val Activity.tool_bar: Toolbar get() = findViewById(R.id.tool_bar)
/**
 * Typed RelativeLayout; changing the layout's class for this id breaks the read with
 * ClassCastException.
 */
val Activity.my_info_certification_rl: RelativeLayout get() = findViewById(R.id.my_info_certification_rl)
val Activity.my_info_complete_tv: TextView get() = findViewById(R.id.my_info_complete_tv)
