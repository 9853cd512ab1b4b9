/*
 * Keeps one selected item position as LiveData, starting at -1 until setSelectedItemPosition is
 * called; observers only see a read-only view of it.
 */
package sport.mojo.android.ui.team.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import sport.mojo.android.ui.livedata.asImmutableLiveData

class TeamCreateAddMySportViewModel @Inject constructor() : ViewModel() {
    private val _selectedItemPosition = MutableLiveData(-1)
    val selectedItemPosition: LiveData<Int> = _selectedItemPosition.asImmutableLiveData()
    fun setSelectedItemPosition(position: Int) {
        // Assigning value must run on the main thread.
        _selectedItemPosition.value = position
    }
}
