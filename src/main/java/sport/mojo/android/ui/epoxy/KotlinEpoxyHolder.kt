/*
 * Lets Epoxy holders declare view properties with bind(id), resolved by findViewById on first read
 * and then cached. bindView stores the item view and must run before any bound property is read.
 */
package sport.mojo.android.ui.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class KotlinEpoxyHolder : EpoxyHolder() {

    lateinit var view: View

    override fun bindView(itemView: View) {
        view = itemView
    }

    /**
     * A missing id fails with an error naming the property instead of returning null.
     */
    protected fun <V : View> bind(id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> =
        Lazy { holder, prop -> holder.view.findViewById(id) ?: error("View ID $id for '${prop.name}' not found.") }

    // Runs the initializer on first access and caches its result.
    private class Lazy<out V>(private val initializer: (KotlinEpoxyHolder, KProperty<*>) -> V) :
        ReadOnlyProperty<KotlinEpoxyHolder, V> {
        private object EMPTY

        /**
         * EMPTY marks "not yet computed", so a computed value is never mistaken for it.
         */
        private var value: Any? = EMPTY

        override fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
            if (value == EMPTY) value = initializer(thisRef, property)
            @Suppress("UNCHECKED_CAST")
            return value as V
        }
    }
}
