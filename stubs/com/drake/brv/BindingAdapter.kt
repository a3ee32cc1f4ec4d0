// Stand-in for BRV (com.drake.brv, not served): a RecyclerView adapter that inflates the layout registered
// for each model's class and hands the holder to onBind. One-letter members are the names callers use.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val checkedPositions = ArrayList<Int>()
    private var singleMode = false
    private var _models: MutableList<Any?> = ArrayList()

    var models: List<Any?>?
        get() = _models
        set(value) {
            _models = value?.toMutableList() ?: ArrayList()
            checkedPositions.clear()
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.java] = block as Any?.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (id in ids) clickListeners[id] = block
    }

    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (checked == checkedPositions.contains(position)) return
        // Any position can be checked, and allChecked compares against every item, whereas BRV
        // limits both to item types made checkable.
        if (checked && singleMode) checkedPositions.toList().forEach { setChecked(it, false) }
        if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        onChecked?.invoke(position, checked, checkedPositions.size == itemCount)
    }

    /** Single choice: checking one position unchecks the others. */
    fun n() {
        singleMode = true
    }

    /** Number of models. */
    fun g(): Int = _models.size

    fun addModels(list: List<Any?>?) {
        if (list.isNullOrEmpty()) return
        val start = _models.size
        _models.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = _models[position] as M

    override fun getItemCount(): Int = _models.size

    /**
     * Takes the first typePool entry, in the order types were added, whose class the model is an
     * instance of. A supertype added earlier therefore wins over its subclass, while BRV looks up
     * the model's exact class first and only then its interfaces.
     */
    override fun getItemViewType(position: Int): Int {
        val model = _models[position]
        val type = typePool.entries.firstOrNull { it.key.isInstance(model) }
            ?: throw IllegalStateException("No item type added for ${model?.javaClass?.name}")
        return type.value.invoke(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, block) in clickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = _models[position]
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        internal var model: Any? = null

        /** The item's binding once made, kept so rebinds reuse it. */
        var d: ViewBinding? = null

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        inline fun <reified B : ViewBinding> getBinding(): B {
            d?.let { return it as B }
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            d = binding
            return binding
        }
    }
}
