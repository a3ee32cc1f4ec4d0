// The accessors that kotlin-android-extensions generated for layout activity_set_login_password.
package kotlinx.android.synthetic.main.activity_set_login_password

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pellenex.ccdj.R

/**
 * Reads look the id up in the activity's content each time, and an id absent from the current
 * layout fails the read.
 */
val Activity.title_activity: View get() = findViewById(R.id.title_activity)
val Activity.set_pwd_title_tv: TextView get() = findViewById(R.id.set_pwd_title_tv)
/**
 * This and the next three password EditTexts can be trimmed through textString and bound to
 * SafeKeyBoardPop with bindEditText or initKeyboard.
 */
val Activity.set_login_password_et: EditText get() = findViewById(R.id.set_login_password_et)
val Activity.set_login_password_again_et: EditText get() = findViewById(R.id.set_login_password_again_et)
val Activity.set_pay_password_et: EditText get() = findViewById(R.id.set_pay_password_et)
val Activity.set_pay_password_again_et: EditText get() = findViewById(R.id.set_pay_password_again_et)
val Activity.set_login_password_tips_tv: TextView get() = findViewById(R.id.set_login_password_tips_tv)
/**
 * Typed ImageView, as is the next accessor, so a layout using another view class for either fails
 * the cast when read.
 */
val Activity.login_look_img: ImageView get() = findViewById(R.id.login_look_img)
val Activity.login_look_again_img: ImageView get() = findViewById(R.id.login_look_again_img)
val Activity.set_login_confirm_tv: TextView get() = findViewById(R.id.set_login_confirm_tv)
/**
 * A LinearLayout, so it can serve as the ViewGroup root that SafeKeyBoardPop shows its popup
 * against.
 */
val Activity.set_pwd_root_ll: LinearLayout get() = findViewById(R.id.set_pwd_root_ll)
