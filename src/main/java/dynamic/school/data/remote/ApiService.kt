/*
 * Retrofit declarations for the school server's endpoints. Each suspend function performs one HTTP
 * call on the relative path in its annotation. It fills each {name} segment from the matching
 * @Path argument and sends any @Body object through the converter the Retrofit instance was built
 * with. A non-2xx response makes the call throw HttpException instead of returning. Endpoints
 * typed Map<String, Any?> return the response body as an untyped key-value map. Those with no
 * return type only complete or throw.
 */
package dynamic.school.data.remote

import dynamic.school.data.model.BranchInfoModel
import dynamic.school.data.model.CompanyCodeModel
import dynamic.school.data.model.LoginRequestModel
import dynamic.school.data.model.LoginResponseModel
import dynamic.school.data.model.commonmodel.ClassSectionPojo
import dynamic.school.data.model.commonmodel.leave.GetEmpLeaveReqListResponse
import dynamic.school.data.model.commonmodel.leave.GetStdLeaveReqListResponse
import dynamic.school.data.model.commonmodel.general.NoticeModel
import dynamic.school.data.model.studentmodel.FeeDueModel
import dynamic.school.data.model.studentmodel.QuizQuestionModel
import dynamic.school.data.model.teachermodel.ClassModel
import dynamic.school.data.model.teachermodel.examcomment.ExamCommentModel
import dynamic.school.data.model.teachermodel.examcomment.SetExamCommentModel
import dynamic.school.data.model.teachermodel.heightweight.HeightWeightModel
import dynamic.school.data.model.teachermodel.heightweight.HeightWeightParam
import dynamic.school.data.model.teachermodel.homework.AssignmentCheckParam
import dynamic.school.data.model.teachermodel.homework.HomeworkCheckParam
import dynamic.school.data.model.teachermodel.homework.HwCheckModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import dynamic.school.data.model.adminmodel.SubjectMappingModel
import dynamic.school.data.model.studentmodel.SiblingDetailsResponse
import dynamic.school.data.model.teachermodel.HomeworkModel
import dynamic.school.data.model.teachermodel.StudentListResModel
import dynamic.school.data.model.teachermodel.SubjectModel
import dynamic.school.data.model.teachermodel.attendance.ClassWiseAttendanceSummaryResponse
import dynamic.school.data.model.UpdatePasswordRequestModel
import dynamic.school.data.model.commonmodel.general.FeedbackPostModel
import dynamic.school.data.model.commonmodel.general.SchoolIntroductionModelNew

/** The school server's API. */
interface ApiService {
    /**
     * quizId fills the path, so 12 requests api/quiz/12/questions; callers turn each result into a
     * QuizQuestion with toQuizQuestion.
     */
    @GET("api/quiz/{quizId}/questions")
    suspend fun getQuizQuestions(@Path("quizId") quizId: Int): List<QuizQuestionModel>

    /**
     * Multipart upload: jsonData goes as a part named jsonData, and each file part is added as
     * built; Retrofit leaves out any part passed as null, so only the documents supplied are sent.
     */
    @Multipart
    @POST("api/kyc")
    suspend fun updateKyc(
        @Part("jsonData") jsonData: RequestBody,
        @Part logo: MultipartBody.Part?,
        @Part tax: MultipartBody.Part?,
        @Part reg: MultipartBody.Part?,
        @Part pan: MultipartBody.Part?,
    ): Map<String, Any?>

    /**
     * Posts userName, password and barcode as the JSON body and returns the signed-in user's id,
     * name and group.
     */
    @POST("api/login")
    suspend fun login(@Body request: LoginRequestModel): LoginResponseModel

    @GET("api/siblings")
    suspend fun getSiblings(): SiblingDetailsResponse

    @GET("api/subjects")
    suspend fun getSubjects(): List<SubjectModel>

    @GET("api/subjectMappings")
    suspend fun getSubjectMappings(): List<SubjectMappingModel>

    /**
     * Both values go into the path: type "x" with subjectId 4 requests api/attendance/x/4.
     */
    @GET("api/attendance/{type}/{subjectId}")
    suspend fun getStudents(@Path("type") type: String, @Path("subjectId") subjectId: Int): List<StudentListResModel>

    /**
     * date is inserted as given and percent-encoded by Retrofit, so its text must already be in
     * the form the server expects.
     */
    @GET("api/absentees/{date}")
    suspend fun getAbsentees(@Path("date") date: String): List<StudentListResModel>

    /**
     * subjectId comes before classId in both the signature and the path; swapping the two
     * arguments queries a different pair.
     */
    @GET("api/attendanceSummary/{subjectId}/{classId}")
    suspend fun getAttendanceSummary(@Path("subjectId") subjectId: Int, @Path("classId") classId: Int): List<ClassWiseAttendanceSummaryResponse>

    @GET("api/fees/{userId}")
    suspend fun getFeeDue(@Path("userId") userId: Int): FeeDueModel

    @GET("api/homework")
    suspend fun getHomework(): List<HomeworkModel>
    @GET("api/leave/student")
    suspend fun getStdLeaveReqList(): GetStdLeaveReqListResponse

    /**
     * Sends the whole LeaveColl as the body; StudentLeaveFragment passes a copy with approvedBy
     * set to the current user name.
     */
    @POST("api/leave/student/approve")
    suspend fun approveStdLeave(@Body request: GetStdLeaveReqListResponse.LeaveColl): Map<String, Any?>

    /**
     * userId fills the path; StudentLeaveFragment skips this call when nobody is signed in.
     */
    @GET("api/user/{userId}/classes")
    suspend fun getClassSections(@Path("userId") userId: Int): List<ClassSectionPojo>

    @GET("api/leave/staff")
    suspend fun getEmpLeaveReqList(): GetEmpLeaveReqListResponse

    /**
     * userId picks the account in the path, the body carries the old and new passwords, and
     * nothing is read back.
     */
    @POST("api/user/{userId}/password")
    suspend fun updatePassword(@Path("userId") userId: Int, @Body request: UpdatePasswordRequestModel)

    @POST("api/feedback")
    suspend fun submitFeedback(@Body request: FeedbackPostModel)

    @GET("api/intro")
    suspend fun getIntro(): SchoolIntroductionModelNew
    /**
     * Posts a company code and receives the server address and optional branch code that go with
     * it.
     */
    @POST("api/companyCode")
    suspend fun checkCompanyCode(@Body model: CompanyCodeModel): BranchInfoModel

    @GET("api/branchInfo")
    suspend fun getBranchInfo(): BranchInfoModel

    @GET("api/notices")
    suspend fun getNoticeList(): List<NoticeModel>

    /**
     * DELETE on the user's path; SettingFragment.deleteAccount calls it with the signed-in user's
     * id.
     */
    @DELETE("api/users/{userId}")
    suspend fun deleteAccount(@Path("userId") userId: Int): Map<String, Any?>

    @GET("api/schoolClasses")
    suspend fun getClasses(): List<ClassModel>

    @GET("api/examComment")
    suspend fun getExamComment(): ExamCommentModel

    /**
     * Posts the whole list in one request; an empty list is still sent as an empty array.
     */
    @POST("api/examCommentSaved")
    suspend fun setExamDetailsHtRatingList(@Body list: List<SetExamCommentModel>): Map<String, Any?>

    @GET("api/heightWeight")
    suspend fun getHeightWeight(): List<HeightWeightModel>

    /**
     * Takes rows of the form HeightWeightModel.asParam builds, all posted in one request.
     */
    @POST("api/heightWeightSaved")
    suspend fun setHeightWeightPer(@Body list: List<HeightWeightParam>): Map<String, Any?>

    /**
     * homeworkId fills the path, so 31 requests api/homeworkStudents/31.
     */
    @GET("api/homeworkStudents/{homeworkId}")
    suspend fun getHomeworkStudents(@Path("homeworkId") homeworkId: Int): List<HwCheckModel>

    /**
     * Homework checks carry only status and remarks; updateAssignmentCheckData below also carries
     * obtainMarks and obtainGrade.
     */
    @POST("api/homeworkChecked")
    suspend fun updateHomeworkCheckData(@Body list: List<HomeworkCheckParam>): Map<String, Any?>

    @POST("api/assignmentChecked")
    suspend fun updateAssignmentCheckData(@Body list: List<AssignmentCheckParam>): Map<String, Any?>
}
