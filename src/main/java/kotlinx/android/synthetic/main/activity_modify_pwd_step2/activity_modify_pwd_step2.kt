// The accessors that kotlin-android-extensions generated for layout activity_modify_pwd_step2.
package kotlinx.android.synthetic.main.activity_modify_pwd_step2

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.jz.jzdj.view.PasswordInputView
import com.pellenex.ccdj.R

/**
 * Each read walks the view tree again, so keep the result in a local when it is used many times in
 * a row.
 */
val Activity.title_activity: View get() = findViewById(R.id.title_activity)
/**
 * Expected to be the appcompat Toolbar; another class at this id fails the cast when read.
 */
val Activity.tool_bar: Toolbar get() = findViewById(R.id.tool_bar)
val Activity.modify_pwd_tips_tv: TextView get() = findViewById(R.id.modify_pwd_tips_tv)
val Activity.modify_password_tips_tv: TextView get() = findViewById(R.id.modify_password_tips_tv)
val Activity.modify_pay_pwd_tips_tv: TextView get() = findViewById(R.id.modify_pay_pwd_tips_tv)
val Activity.modify_pay_pwd_again_tv: TextView get() = findViewById(R.id.modify_pay_pwd_again_tv)
/**
 * PasswordInputView is an EditText, since SafeKeyBoardPop.bindPayPasswordView hands it to
 * bindEditText. It can therefore be bound to that keyboard.
 */
val Activity.modify_pay_pwd_piv: PasswordInputView get() = findViewById(R.id.modify_pay_pwd_piv)
val Activity.modify_phone_ll: LinearLayout get() = findViewById(R.id.modify_phone_ll)
val Activity.modify_pwd_phone_tv: TextView get() = findViewById(R.id.modify_pwd_phone_tv)
/**
 * A plain EditText whose text can be read trimmed with the textString extension.
 */
val Activity.modify_verify_code_et: EditText get() = findViewById(R.id.modify_verify_code_et)
val Activity.modify_save_pwd_tv: TextView get() = findViewById(R.id.modify_save_pwd_tv)
val Activity.pwd_piv_ll: LinearLayout get() = findViewById(R.id.pwd_piv_ll)
/**
 * A LinearLayout is a ViewGroup, so this root can serve as the root SafeKeyBoardPop shows its
 * popup against.
 */
val Activity.modify_pwd_step2_root_ll: LinearLayout get() = findViewById(R.id.modify_pwd_step2_root_ll)
