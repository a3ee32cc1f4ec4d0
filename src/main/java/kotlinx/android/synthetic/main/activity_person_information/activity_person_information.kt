// The accessors that kotlin-android-extensions generated for layout activity_person_information.
package kotlinx.android.synthetic.main.activity_person_information

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.pellenex.ccdj.R

val Activity.title_activity: View get() = findViewById(R.id.title_activity)
val Activity.tool_bar: Toolbar get() = findViewById(R.id.tool_bar)
