package app.dialog

import android.widget.CompoundButton
import prefs.PrefsUtils

/** Keeps the "unlock the next episode by itself" choice of the coin dialog. */
class AutoLockCheckListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        PrefsUtils.putData(isChecked, "is_auto_lock")
    }
}
