/*
 * Runs three request cases against the server rule. The first fetches the account with no stored
 * user. The second calls xiaomiLogin with empty arguments and expects its not-ok answer to reach
 * showError. The third fetches with an expired token and expects a toast of the server's message
 * plus a run of TokenCallBack.callBack. idleUntil pumps the main looper, where the LiveData and
 * the toast are delivered.
 */
package com.lib.base_module.api

import android.os.Looper
import app.loadmore.AppHelper
import com.jz.jzdj.ui.viewmodel.SplashViewModel
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import kotlinx.coroutines.runBlocking
import loadstate.LoadStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.StandInServerRule
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RequestStackTest {
    companion object {
        @ClassRule
        @JvmField
        val SERVER = StandInServerRule()
    }

    /**
     * Checks the condition before each round and returns quietly after 100 rounds of 100 ms looper
     * time and a 20 ms sleep, leaving the assertion that follows to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun accountDetailArrivesAsTheDeviceUser() {
        User.clear()
        val user = runBlocking { AppHelper.getAccountDetail().await() }
        assertTrue(user.token!!.isNotEmpty())
        assertTrue(user.user_id!!.isNotEmpty())
    }

    @Test
    fun anAnswerThatIsNotOkReachesTheViewModelsErrorChannel() {
        val viewModel = SplashViewModel()
        var error: LoadStatus? = null
        viewModel.loadingChange.showError.observeForever { error = it }
        viewModel.xiaomiLogin("", "", "")
        idleUntil { error != null }
        assertTrue(error!!.message.isNotEmpty())
    }

    @Test
    fun unauthorizedShowsTheServersMessageAndRunsTheTokenCallback() {
        User.set(UserBean().apply { token = "expired" })
        var called = false
        // callBack is a shared static, so it is set before the request that should trigger it.
        TokenCallBack.callBack = { called = true }
        runBlocking { AppHelper.getAccountDetail().await() }
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(called)
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
    }
}
