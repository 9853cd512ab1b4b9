/*
 * Applies the results of an add-kid-to-self request to TeamDetailsViewModel. The busy flag follows
 * the request, and a success both replaces the course membership and records the kid locally.
 */
package sport.mojo.android.ui.team.details

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.AddKidToSelfDto
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

/**
 * kid is fixed when the collector is built, so each request needs its own collector carrying the
 * kid that was sent.
 */
class AddKidToSelfCollector(private val viewModel: TeamDetailsViewModel,
private val kid:LiteKidDto
                            ) : FlowCollector<DataResult<AddKidToSelfDto>> {
    override suspend fun emit(value: DataResult<AddKidToSelfDto>) {
        when (value) {
            is DataResult.InProgress -> {
                viewModel._isAddingKidToSelf.value = true
            }

            is DataResult.Success -> {
                viewModel._isAddingKidToSelf.value = false
                viewModel._courseMembership.value = value.value.courseMembership
                viewModel.addToMyKids(kid)
            }

            is DataResult.Error -> {
                viewModel._isAddingKidToSelf.value = false
                viewModel._error.value = DataEvent(value.error)

            }
        }
    }
}
