/*
 * Builds record objects for theater, user and ad actions from the current user and an optional
 * source bean, stamping each with the current date and date-time. Each builder creates a fresh
 * object through apply, copies fields across, and sets counters such as duration, complete or
 * click to zero. Only the theater builder requires a logged-in user. The other two accept a
 * missing user or bean by leaving nullable fields null or using empty or zero defaults.
 */
package com.jz.jzdj.data.response.action

import android.os.Build
import com.blankj.utilcode.util.TimeUtils
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.lib.base_module.User
import com.lib.base_module.user.UserBean

object ActionUtil {

    fun getTheaterAction(bean: TheaterDetailBean?): TheaterActionBean? {
        // Returns null when User.get() yields no user, so callers must handle a missing record.
        val user = User.get() ?: return null
        return TheaterActionBean().apply {
            complete = 0
            created_time = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
            created_at = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            duration = 0
            vip_first_at = user.vip_first_at
            expiration_date = user.expiration_date
            name = bean?.title
            // With a null bean, name stays null while num and theater_id fall back to zero.
            num = bean?.currentPlayVideo ?: 0
            scene = 2
            theater_id = bean?.id ?: 0
            uid = user.user_id
            register_time = user.register_time
        }
    }

    /**
     * Unlike the theater builder, this never returns null; a null bean leaves uid and the date
     * fields null and link_id empty.
     */
    fun getUserAction(bean: UserBean?): UserActionBean {
        return UserActionBean().apply {
            uid = bean?.user_id
            link_id = bean?.link_id ?: ""
            vip_first_at = bean?.vip_first_at
            expiration_date = bean?.expiration_date
            register_time = bean?.register_time
            open_time = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
            login_timestamp = System.currentTimeMillis()
            logout_time_stamp = 0
            duration = 0
            stay_duration = 0
            scene = 2
            created_time = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
            created_at = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            device_type = Build.MANUFACTURER
        }
    }

    fun getUserActionAdBean(bean: AdConfigBean?): UserActionAdBean {
        val userBean = User.get()
        return UserActionAdBean().apply {
            link_id = userBean?.link_id ?: ""
            link_name = userBean?.link_name
            register_time = userBean?.register_time
            ad_id = bean?.ad_id
            type = bean?.type ?: 0
            slot = bean?.trigger ?: 0
            exposure = 0
            vip_first_at = userBean?.vip_first_at
            expiration_date = userBean?.expiration_date
            complete = 0
            click = 0
            id = bean?.id ?: 0
            uid = userBean?.user_id
            created_time = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
            created_at = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            desc = bean?.desc
        }
    }
}
