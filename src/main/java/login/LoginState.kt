package login

import androidx.lifecycle.MutableLiveData

/** Whether a user has logged in on this device since the app started. */
object LoginState {
    @JvmField
    val isLoggedIn = MutableLiveData<Boolean>()
}
