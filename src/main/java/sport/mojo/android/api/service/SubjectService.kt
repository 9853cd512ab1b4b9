package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.GET

import sport.mojo.android.api.model.SubjectDto

/**
 * Lists the subjects of the user, takes no parameters and returns the whole list.
 */
interface SubjectService {

    /**
     * List the subjects of the user
     * 
     * @return [List&lt;SubjectDto&gt;]
     */
    @GET("subject")
    suspend fun listSubjectsAsync(): Response<List<SubjectDto>>

}
