// The accessors that kotlin-android-extensions generated for layout activity_venue_order_detail.
package kotlinx.android.synthetic.main.activity_venue_order_detail

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.pellenex.ccdj.R

/**
 * Looked up on each read. R.id.title_activity is one id across layouts, so the same-named
 * accessors in other packages differ only by import.
 */
val Activity.title_activity: View get() = findViewById(R.id.title_activity)
/**
 * The layout must use androidx's Toolbar class at this id.
 */
val Activity.tool_bar: Toolbar get() = findViewById(R.id.tool_bar)
/**
 * Typed RecyclerView; nothing here sets its adapter or layout manager.
 */
val Activity.rv_venue: RecyclerView get() = findViewById(R.id.rv_venue)
/**
 * This and every TextView below are each found by a separate search on every read.
 */
val Activity.tv_order_status: TextView get() = findViewById(R.id.tv_order_status)
val Activity.tv_venue_name: TextView get() = findViewById(R.id.tv_venue_name)
val Activity.tv_venue_address: TextView get() = findViewById(R.id.tv_venue_address)
val Activity.tv_venue_type: TextView get() = findViewById(R.id.tv_venue_type)
val Activity.tv_user_name: TextView get() = findViewById(R.id.tv_user_name)
val Activity.tv_user_phone: TextView get() = findViewById(R.id.tv_user_phone)
val Activity.tv_money_all: TextView get() = findViewById(R.id.tv_money_all)
val Activity.tv_money_result: TextView get() = findViewById(R.id.tv_money_result)
val Activity.tv_order_pay: TextView get() = findViewById(R.id.tv_order_pay)
val Activity.tv_order_refund: TextView get() = findViewById(R.id.tv_order_refund)
