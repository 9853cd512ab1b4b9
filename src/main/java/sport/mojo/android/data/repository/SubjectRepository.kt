/*
 * Declares the contract for obtaining subjects as an observable stream.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import sport.mojo.android.api.model.SubjectDto
import sport.mojo.android.data.DataResult

interface SubjectRepository {

    /**
     * Each emission wraps the whole subject list in a DataResult.
     */
    fun getSubjects(): Flow<DataResult<List<SubjectDto>>>
}
