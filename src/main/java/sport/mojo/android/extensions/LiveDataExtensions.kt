/*
 * Makes += and -= set a new list with one item added or removed.
 */
package sport.mojo.android.extensions

import androidx.lifecycle.MutableLiveData

operator fun <T> MutableLiveData<List<T>>.plusAssign(item: T) {
    value = value?.plus(item) ?: listOf(item)
}

operator fun <T> MutableLiveData<List<T>>.minusAssign(item: T) {
    value = value?.minus(item)
}
