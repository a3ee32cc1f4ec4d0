package toast

object ToastUtil {
    @JvmStatic
    fun show(text: CharSequence?) {
    }
}
