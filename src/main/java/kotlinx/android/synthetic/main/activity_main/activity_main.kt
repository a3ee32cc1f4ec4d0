// The accessors that kotlin-android-extensions generated for layout activity_main.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager2.widget.ViewPager2
import com.pellenex.ccdj.R

val Activity.radioGroup: RadioGroup get() = findViewById(R.id.radioGroup)
val Activity.vp: ViewPager2 get() = findViewById(R.id.vp)
val Activity.home_tab: RadioButton get() = findViewById(R.id.home_tab)
val Activity.life_tab: RadioButton get() = findViewById(R.id.life_tab)
val Activity.card_tab: RadioButton get() = findViewById(R.id.card_tab)
val Activity.user_tab: RadioButton get() = findViewById(R.id.user_tab)
