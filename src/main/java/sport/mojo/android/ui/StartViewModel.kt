/*
 * Decides which screen the app should open on and reports it to observers as a destination event,
 * with failures reported separately as error events. A call to determineDestination starts a
 * coroutine that checks, in order, sign-in state, a pending course invite, the user's courses and
 * finally the user's kids. The first check that matches picks the destination. The course and kid
 * lookups are flows, so each result they emit can post a new value.
 */
package sport.mojo.android.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.KidRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import javax.inject.Inject

class StartViewModel  @Inject constructor(
    private val userRepository: UserRepository,
    private val courseInviteRepository: CourseInviteRepository,
    private val courseRepository: CourseRepository,
    private val kidRepository: KidRepository
) : ViewModel()  {


    /**
     * Errors from either the course or the kid flow are posted here, and no destination is posted
     * for that emission.
     */
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = asImmutableLiveData(_error)


    private val _destination = MutableLiveData<DataEvent<Destination>>()
    val destination: LiveData<DataEvent<Destination>> = asImmutableLiveData(_destination)



    /**
     * Sign-in is checked before the invite, so a signed-out user is sent to Unauthenticated even
     * when an invite code is present.
     */
    fun determineDestination(){
        viewModelScope.launch {
            when {
                !userRepository.isSignedIn() -> _destination.value = DataEvent(Destination.Unauthenticated)
                courseInviteRepository.getCurrentInviteCode() != null -> {
                    val invite = Destination.AcceptInvite(courseInviteRepository.getCurrentInviteCode()!!)
                    _destination.value = DataEvent(invite)
                }
                else -> courseRepository.courses.collect{
                    when(it){
                        // An in-progress result posts nothing and waits for the next emission.
                        DataResult.InProgress -> {}
                        is DataResult.Success ->{
                            if(it.value.isNotEmpty()){
                                _destination.value = DataEvent(Destination.Practice)
                            }else{
                                // This collect runs inside the course collector, so the next
                                // course result is handled only after the kid flow finishes.
                                kidRepository.kidsForSelf.collect {kidsResult ->
                                    when(kidsResult){
                                        DataResult.InProgress -> {}
                                        is DataResult.Success -> if(kidsResult.value.kids.isNotEmpty()){
                                            _destination.value = DataEvent(Destination.AtHome)
                                        }else{
                                            _destination.value = DataEvent(Destination.Onboard)
                                        }
                                        is DataResult.Error -> {_error.value = DataEvent(kidsResult.error)}
                                    }
                                }
                            }
                        }
                        is DataResult.Error -> {_error.value = DataEvent(it.error)}
                    }
                }
            }
        }
    }
    /**
     * Only AcceptInvite carries data, the invite code.
     */
    sealed class Destination {
        object Unauthenticated : Destination()
        object Onboard : Destination()
        class AcceptInvite(val inviteCode : String) : Destination()
        object Practice : Destination()
        object AtHome: Destination()
    }
}
