package com.jz.jzdj.ui.activity.shortvideo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lib.common.ext.startActivityWithBundle

/**
 * The drama player, opened on a drama ([theaterId]) from where the user found it ([formType]).
 * Only the way in is here so far: the launchers and the extras they carry.
 */
class ShortVideoActivity2 : AppCompatActivity() {

    companion object {
        const val INITIAL_PAGE = 0

        /** Opens the drama [theaterId]; [theaterNum] is the episode to start at, [duration] the second. */
        fun launchTheater(
            theaterId: Int,
            formType: Int,
            title: String?,
            formTypeId: String? = null,
            theaterNum: Int = 0,
            duration: Int = 0
        ) {
            startActivityWithBundle(ShortVideoActivity2::class.java, Bundle().apply {
                putInt("theater_id", theaterId)
                putInt("form_type", formType)
                putString("theater_name", title)
                putString("form_type_id", formTypeId)
                putInt("theater_num", theaterNum)
                putInt("duration", duration)
            })
        }
    }
}
