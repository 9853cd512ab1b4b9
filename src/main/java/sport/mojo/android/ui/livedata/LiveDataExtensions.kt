package sport.mojo.android.ui.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * As its name implies, [asImmutableLiveData] returns an immutable view of itself.
 *
 * This prevents outside classes from changing current state through [MutableLiveData] setters.
 */
fun <T> MutableLiveData<T>.asImmutableLiveData(): LiveData<T> = this

/** The same, in the call form some view models use. */
@JvmName("asImmutableLiveDataOf")
fun <T> asImmutableLiveData(liveData: MutableLiveData<T>): LiveData<T> = liveData
