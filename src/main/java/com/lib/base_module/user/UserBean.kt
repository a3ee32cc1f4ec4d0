/*
 * Holds one account as the server sends it. Every server field is nullable, so a missing field
 * stays null. The login and money getters turn those nullable values into plain booleans and ints.
 */
package com.lib.base_module.user

/** The account as the server sends it (account/detail, logins, coin consume). */
class UserBean {
    var user_id: String? = null
    var link_id: String? = null
    var link_name: String? = null
    var username: String? = null
    var mobile: String? = null
    var token: String? = null
    /**
     * isLogin counts only the value 1 as logged in, so null, 0 or any other number reads as logged
     * out.
     */
    var is_login: Int? = null
    var is_vip: Int? = null
    var expiration_date: String? = null
    var vip_first_at: String? = null
    var register_time: String? = null
    var tickets: Int? = null
    var send_tickets: Int? = null
    var ticket_total: Int? = null
    var cash_remain: String? = null
    var species: String? = null
    var is_user_today_sign: Int? = null
    var today_sign_task_specie: Int? = null
    var user_next_task_specie: Int? = null
    var ad_pull_num: Int? = null
    var ecpm: Int? = null
    var ecpm_avg: Int? = null
    var ad_num: Int? = null
    var theater_parent_id: Int? = null
    var report_ad_rule: Int? = null
    var report_ad_rule_num: Int? = null
    var report_class: Int? = null
    var report_theater_num: Int? = null
    var is_active_report: Boolean? = null
    /**
     * These two default to 0 and are read only through getNewUserMaxProgress and
     * getCurDailyJobTime, since neither has a public setter.
     */
    var isFinishNewUserJob: Boolean = false
    var isFinishDailyJob: Boolean = false
    private var newUserMaxProgress: Int = 0
    private var curDailyJobTime: Int = 0

    val isLogin: Boolean get() = is_login == 1

    /**
     * Needs both is_login == 1 and a non-empty mobile; for example, is_login 1 with mobile ""
     * gives false.
     */
    val isLoginMobile: Boolean get() = isLogin && !mobile.isNullOrEmpty()

    /** Coins the user can spend. */
    val totalMoney: Int get() = ticket_total ?: 0

    /** Seconds to watch for the new-user task. */
    fun getNewUserMaxProgress(): Int = newUserMaxProgress

    /** Seconds to watch for today's task. */
    fun getCurDailyJobTime(): Int = curDailyJobTime
}
