/*
 * Holds the two scores being edited and whether the user has changed either one. Both scores are
 * seeded from the Score argument read out of the SavedStateHandle. Each setter ignores a value
 * equal to the current one, and it raises the change flag only when it is not called from init.
 */
package sport.mojo.android.ui.event.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import sport.mojo.android.ui.livedata.asImmutableLiveData

class EditScoreViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle
) : ViewModel() {
  /**
   * fromSavedStateHandle throws if "score" is missing or null, so this ViewModel cannot be
   * constructed without that argument.
   */
  private val args : EditScoreFragmentArgs = EditScoreFragmentArgs.fromSavedStateHandle(savedStateHandle)

  private val _myTeamScore = MutableLiveData<Int>()
  val myTeamScore: LiveData<Int> = _myTeamScore.asImmutableLiveData()

  private val _opponentScore = MutableLiveData<Int>()
  val opponentScore: LiveData<Int> = _opponentScore.asImmutableLiveData()

  private val _userHasMadeChange = MutableLiveData(false)
  val userHasMadeChange: LiveData<Boolean> = _userHasMadeChange.asImmutableLiveData()

  /**
   * Seeding with isInitialization set fills the empty LiveData without touching userHasMadeChange,
   * so the flag starts false.
   */
  init {
    setMyTeamScore(args.score.myTeam, isInitialization = true)
    setOpponentScore(args.score.opponent, isInitialization = true)
  }

  fun setMyTeamScore(
    myTeamScore: Int,
    isInitialization: Boolean = false
  ) {
    // Unchanged values neither update the score nor count as a user change
    _myTeamScore.value?.let { oldValue ->
      if (myTeamScore == oldValue) return
    }
    // For example, after seeding with 2, setMyTeamScore(2) returns early, while setMyTeamScore(3)
    // sets the flag and stores 3. Nothing in this class ever sets the flag back to false.
    if (!isInitialization) _userHasMadeChange.value = true
    _myTeamScore.value = myTeamScore
  }

  fun setOpponentScore(
    opponentScore: Int,
    isInitialization: Boolean = false
  ) {
    _opponentScore.value?.let { oldValue ->
      if (opponentScore == oldValue) return
    }
    if (!isInitialization) _userHasMadeChange.value = true
    _opponentScore.value = opponentScore
  }
}
