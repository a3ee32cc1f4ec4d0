// Stand-in for mtjsoft's GridViewPager (not on Maven Central): a grid of image-and-title cells,
// x rows by y columns, with the settings its caller sets by the library's field names.
package cn.mtjsoft.www.gridviewpager_recycleview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class GridViewPager(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /** Cell count, rows and columns. */
    var A = 0
    var x = 1
    var y = 1
    /** Paddings, image size, gaps and indicator sizes in pixels. */
    var p = 0; var n = 0; var o = 0; var q = 0; var r = 0; var w = 0
    var l = 0; var m = 0; var e = 0; var f = 0
    @JvmField var g = 0
    var E = false; var F = false; var D = false; var k = false; var j = false
    @JvmField var G = 0
    /** Title and description colours, their text sizes in pixels, indicator colours. */
    var s = 0; var t = 0; var u = 0; var v = 0; var h = 0; var i = 0
    /** Binds a cell's image and title, its description, and a tap on a cell. */
    var I: ((ImageView?, TextView?, Int) -> Unit)? = null
    var J: ((TextView?, Int) -> Unit)? = null
    var H: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    /** Builds the cells. */
    fun b() {
        removeAllViews()
        val grid = GridLayout(context)
        grid.columnCount = y.coerceAtLeast(1)
        for (position in 0 until A) {
            val cell = LinearLayout(context).apply { orientation = VERTICAL; setPadding(p, n, p, o) }
            val image = ImageView(context)
            val title = TextView(context)
            title.setTextColor(s)
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, u.toFloat())
            val desc = TextView(context)
            desc.setTextColor(t)
            desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.toFloat())
            cell.addView(image, LayoutParams(q, r))
            cell.addView(title)
            cell.addView(desc)
            I?.invoke(image, title, position)
            J?.invoke(desc, position)
            cell.setOnClickListener { H?.invoke(position) }
            grid.addView(cell)
        }
        addView(grid)
    }
}
