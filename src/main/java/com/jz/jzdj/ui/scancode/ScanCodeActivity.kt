package com.jz.jzdj.ui.scancode

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.jz.jzdj.base.BaseActivity
import com.pellenex.ccdj.R

/**
 * Stand-in for the camera scanner (no camera here): the code's text is typed in, and confirming
 * returns it as "scanResult", as a scan would.
 */
class ScanCodeActivity : BaseActivity() {
    override fun layoutRes(): Int = R.layout.activity_scan_code

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.scan_confirm_tv).setOnClickListener {
            val text = findViewById<EditText>(R.id.scan_result_et).text.toString()
            setResult(RESULT_OK, Intent().putExtra("scanResult", text))
            finish()
        }
    }
}
