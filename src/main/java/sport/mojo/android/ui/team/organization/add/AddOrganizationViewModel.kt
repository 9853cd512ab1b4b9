/*
 * Backs the add-organization screen. It reads the screen arguments from the injected
 * SavedStateHandle and turns a name and a location into a Zendesk support request. It reports the
 * outcome through three LiveData values: isSaving, a DataEvent on success, and a DataEvent
 * carrying a MojoError that ErrorUtils builds from the Zendesk error. The UI calls submit and
 * observes the read-only copies of those values.
 */
package sport.mojo.android.ui.team.organization.add

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import javax.inject.Inject
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.ErrorUtils
import sport.mojo.android.util.error.MojoError
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.Support

@HiltViewModel
class AddOrganizationViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val errorUtils: ErrorUtils
) : ViewModel() {
  /**
   * fromSavedStateHandle throws when query or subject is missing or null, so creating this
   * ViewModel fails unless both arguments are present.
   */
  private var args = AddOrganizationFragmentArgs.fromSavedStateHandle(savedStateHandle)

  private val _error = MutableLiveData<DataEvent<MojoError>>()
  val error = _error.asImmutableLiveData()
  private val _isSaving = MutableLiveData<Boolean>()
  val isSaving = _isSaving.asImmutableLiveData()
  private val _successfullySaved = MutableLiveData<DataEvent<Unit>>()
  val successfullySaved = _successfullySaved.asImmutableLiveData()

  // Files the organization submission as a Zendesk support request.
  fun submit(name: String, location: String) {
    val createRequest = CreateRequest()
    createRequest.subject = "MOJO App: New Org Submission"
    createRequest.description =
        "Hi, I would like to submit my org to MOJO.\n\nOrg Name: $name\nLocation: $location"
    // The subject's name is added after the fixed tags; a name equal to one of them repeats that
    // tag in the list.
    createRequest.tags = listOf("organization", "new club", "new org", "android", "app", args.subject.name)
    _isSaving.value = true
    // If either provider is null, the safe-call chain skips the request and neither callback runs.
    Support.INSTANCE.provider()?.requestProvider()?.createRequest(
        createRequest, object : ZendeskCallback<Request>() {
      // On success only successfullySaved is posted; isSaving is left at the true set before the
      // call.
      override fun onSuccess(request: Request) {
        _successfullySaved.value = DataEvent(Unit)
      }

      override fun onError(errorResponse: ErrorResponse) {
        _isSaving.value = false
        // isSaving is cleared before the error is posted. The error passes the Zendesk reason and
        // its HTTP status as the code.
        _error.value = DataEvent(
            errorUtils.createMojoError(errorResponse.reason, code = errorResponse.status)
        )
      }
    })
  }
}
