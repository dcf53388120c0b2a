/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each method returns an unexecuted Call whose response body is
 * converted into the named model. Only sendOtpApi and the two login variants send no Authorization
 * header. Every other method takes that header's value as its first argument and sends it exactly
 * as given, so the caller must supply the full value, including any scheme prefix. Several methods
 * share one path and differ only in the fields they send, as in the profile, review, offer and
 * comment groups. Nothing here holds state, and a request goes out only when execute or enqueue is
 * called on its Call.
 */
package com.altanix.RanKplus.api;

import com.altanix.RanKplus.model.AllCoursesMainResponse;
import com.altanix.RanKplus.model.ApplyOfferResponse;
import com.altanix.RanKplus.model.BookDetailResponse;
import com.altanix.RanKplus.model.BookListResponse;
import com.altanix.RanKplus.model.CMSResponse;
import com.altanix.RanKplus.model.CartResponse;
import com.altanix.RanKplus.model.CommentResponse;
import com.altanix.RanKplus.model.CountryResponse;
import com.altanix.RanKplus.model.CourseClassroomMainResponse;
import com.altanix.RanKplus.model.CourseDescriptionResponse;
import com.altanix.RanKplus.model.CrateOrderResponse;
import com.altanix.RanKplus.model.DashboardResponse;
import com.altanix.RanKplus.model.DefaultImagesResponse;
import com.altanix.RanKplus.model.DoubtResponse;
import com.altanix.RanKplus.model.FAQResponse;
import com.altanix.RanKplus.model.FacultiesMainResponse;
import com.altanix.RanKplus.model.FeedResponse;
import com.altanix.RanKplus.model.LectureResponse;
import com.altanix.RanKplus.model.LecturesResponse;
import com.altanix.RanKplus.model.LibraryResponse;
import com.altanix.RanKplus.model.LibraryTestMainResponse;
import com.altanix.RanKplus.model.LiveTestResultResponse;
import com.altanix.RanKplus.model.LoginResponse;
import com.altanix.RanKplus.model.MyChatListResponse;
import com.altanix.RanKplus.model.MyResultResponse;
import com.altanix.RanKplus.model.MyReviewResponse;
import com.altanix.RanKplus.model.NotesResponse;
import com.altanix.RanKplus.model.NotificationResponse;
import com.altanix.RanKplus.model.OfferResponse;
import com.altanix.RanKplus.model.OrderPlaceResponse;
import com.altanix.RanKplus.model.OrderResponse;
import com.altanix.RanKplus.model.PhonePOrderStatusResponse;
import com.altanix.RanKplus.model.QuizResponse;
import com.altanix.RanKplus.model.RaiseQueryResponse;
import com.altanix.RanKplus.model.ReplyChatResponse;
import com.altanix.RanKplus.model.SearchResponse;
import com.altanix.RanKplus.model.SendOtpResponse;
import com.altanix.RanKplus.model.SolutionResponse;
import com.altanix.RanKplus.model.TestDetailResponse;
import com.altanix.RanKplus.model.TestListResponse;
import com.altanix.RanKplus.model.TestPracticeResponse;
import com.altanix.RanKplus.model.TicketListResponse;
import com.altanix.RanKplus.model.TokenCreateResponse;
import com.altanix.RanKplus.model.WalletResponse;
import com.altanix.RanKplus.model.ytmodel.ResVideoDetailsModel;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ServiceApi {

    /**
     * Form-encoded POST with the single field mobile, so an input of 123 gives the body
     * mobile=123. No Authorization header is sent.
     */
    @FormUrlEncoded
    @POST("sendOtp")
    Call<SendOtpResponse> sendOtpApi(@Field("mobile") String mobile);

    /**
     * Shares the login path with emailLoginApi. This variant sends only the mobile field, so its
     * body never contains email or name.
     */
    @FormUrlEncoded
    @POST("login")
    Call<LoginResponse> mobileLoginApi(@Field("mobile") String mobile);

    /**
     * Second login variant, sending email and name instead of mobile. A null name is dropped from
     * the body rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("login")
    Call<LoginResponse> emailLoginApi(@Field("email") String email,
                                      @Field("name") String name);


    @Multipart
    @POST("editProfile")
    Call<LoginResponse> editImage(@Header("Authorization") String token,
                                  @Part MultipartBody.Part image);

    /**
     * Sends the six address fields, with every id as a string, so numeric ids must be converted
     * first. addOtherInfoApi has the same path and the same six fields in the same order, so the
     * two build identical requests for identical arguments.
     */
    @FormUrlEncoded
    @POST("editProfile")
    Call<LoginResponse> editProfile(@Header("Authorization") String token,
                                    @Field("name") String name,
                                    @Field("address") String address,
                                    @Field("country_id") String country_id,
                                    @Field("state_id") String state_id,
                                    @Field("city_id") String city_id,
                                    @Field("zipcode") String zipcode);

    @FormUrlEncoded
    @POST("editProfile")
    Call<LoginResponse> addOtherInfoApi(@Header("Authorization") String token,
                                        @Field("name") String name,
                                        @Field("address") String address,
                                        @Field("country_id") String country_id,
                                        @Field("state_id") String state_id,
                                        @Field("city_id") String city_id,
                                        @Field("zipcode") String zipcode

    );

    /**
     * Sends eight fields: email, the six address fields and mobile. addMobileApi sends the same
     * eight field names in a different order, mobile first and email last. Body order follows
     * parameter order.
     */
    @FormUrlEncoded
    @POST("editProfile")
    Call<LoginResponse> addEmailApi(@Header("Authorization") String token,
                                    @Field("email") String email,
                                    @Field("name") String name,
                                    @Field("address") String address,
                                    @Field("country_id") String country_id,
                                    @Field("state_id") String state_id,
                                    @Field("city_id") String city_id,
                                    @Field("zipcode") String zipcode,
                                    @Field("mobile") String mobile

    );

    /**
     * Mirror of addEmailApi with mobile and email swapped in position. Passing null for either one
     * removes that field from the body, leaving the other seven.
     */
    @FormUrlEncoded
    @POST("editProfile")
    Call<LoginResponse> addMobileApi(@Header("Authorization") String token,
                                     @Field("mobile") String mobile,
                                     @Field("name") String name,
                                     @Field("address") String address,
                                     @Field("country_id") String country_id,
                                     @Field("state_id") String state_id,
                                     @Field("city_id") String city_id,
                                     @Field("zipcode") String zipcode,
                                     @Field("email") String email

    );

    /**
     * The slug is URL-encoded before it goes into the path, so a slug of a/b becomes content/a%2Fb
     * rather than two path segments.
     */
    @GET("content/{slug}")
    Call<CMSResponse> getCMSContent(@Header("Authorization") String token,
                                    @Path("slug") String slug);

    @GET("dashboard")
    Call<DashboardResponse> DashboardAPi(@Header("Authorization") String Authorization);

    /**
     * limit and page are strings placed directly into the path, so limit 10 and page 2 give
     * feeds/10/2. The same limit/page path pattern recurs in the course, book, test, library,
     * result, order and wallet lists below.
     */
    @GET("feeds/{limit}/{page}")
    Call<FeedResponse> getFeeds(@Header("Authorization") String Authorization,
                                @Path("limit") String limit,
                                @Path("page") String page);

    @GET("myReviews")
    Call<MyReviewResponse> getMyReviews(@Header("Authorization") String Authorization);

    /**
     * A like is sent as a GET with the feed id in the path, so id 15 gives feed/liked/15. The
     * reply uses FeedResponse, the same model that getFeeds and feedShared parse.
     */
    @GET("feed/liked/{id}")
    Call<FeedResponse> feedLike(@Header("Authorization") String Authorization,
                                @Path("id") String id
    );

    @GET("feed/shared/{id}")
    Call<FeedResponse> feedShared(@Header("Authorization") String Authorization,
                                  @Path("id") String id
    );

    /**
     * Each call adds a fixed Content-Type header even though a GET has no body. course/all and
     * course/my both parse into AllCoursesMainResponse, so one model serves both lists.
     */
    @GET("course/all/{limit}/{page}")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Call<AllCoursesMainResponse> AllCourseApi(@Header("Authorization") String Authorization,
                                              @Path("limit") String limit,
                                              @Path("page") String page
    );

    @GET("course/my/{limit}/{page}")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Call<AllCoursesMainResponse> MyCourseApi(@Header("Authorization") String Authorization,
                                             @Path("limit") String limit,
                                             @Path("page") String page
    );

    /**
     * Books use the same path shape as courses, so limit 20 and page 1 give book/all/20/1. Both
     * book lists parse into BookListResponse.
     */
    @GET("book/all/{limit}/{page}")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Call<BookListResponse> AllBooksApi(@Header("Authorization") String Authorization,
                                       @Path("limit") String limit,
                                       @Path("page") String page
    );

    @GET("book/my/{limit}/{page}")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Call<BookListResponse> MyBooksApi(@Header("Authorization") String Authorization,
                                       @Path("limit") String limit,
                                       @Path("page") String page
    );

    /**
     * testPackage/all and testPackage/my both parse into TestListResponse, while one package's
     * details come from TestDetailApi.
     */
    @GET("testPackage/all/{limit}/{page}")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Call<TestListResponse> AllTestsApi(@Header("Authorization") String Authorization,
                                       @Path("limit") String limit,
                                       @Path("page") String page
    );

    @GET("testPackage/my/{limit}/{page}")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Call<TestListResponse> MyTestApi(@Header("Authorization") String Authorization,
                                     @Path("limit") String limit,
                                     @Path("page") String page
    );

    /**
     * The three library lists share the limit/page path scheme, but each has its own model. Videos
     * go to LibraryResponse, test packages to LibraryTestMainResponse, and notes to NotesResponse,
     * the same model lectureNotes returns.
     */
    @GET("library/videos/{limit}/{page}")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Call<LibraryResponse> LibarryVideosApi(@Header("Authorization") String Authorization,
                                           @Path("limit") String limit,
                                           @Path("page") String page

    );

    @GET("library/testPackages/{limit}/{page}")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Call<LibraryTestMainResponse> LibarryTestsApi(@Header("Authorization") String Authorization,
                                                  @Path("limit") String limit,
                                                  @Path("page") String page

    );

    @GET("library/notes/{limit}/{page}")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Call<NotesResponse> LibarryNotesApi(@Header("Authorization") String Authorization,
                                        @Path("limit") String limit,
                                        @Path("page") String page

    );

    @GET("results/{limit}/{page}")
    Call<MyResultResponse> getMyResult(@Header("Authorization") String token,
                                       @Path("limit") String limit,
                                       @Path("page") String Page
    );


    /**
     * SubmitDoubtApi, deleteReview and updateReview all post to submitReviews and differ only in
     * their fields. This one sends review and type, deleteReview sends type and id, and
     * updateReview sends review, type and id. All three replies parse into DoubtResponse.
     */
    @FormUrlEncoded
    @POST("submitReviews")
    Call<DoubtResponse> SubmitDoubtApi(@Header("Authorization") String Authorization,
                                       @Field("review") String review,
                                       @Field("type") String type
    );

    /**
     * No review field is sent. For a type t and id 3 the body is type=t&id=3.
     */
    @FormUrlEncoded
    @POST("submitReviews")
    Call<DoubtResponse> deleteReview(@Header("Authorization") String Authorization,
                                       @Field("type") String type,
                                       @Field("id") String id
    );

    @FormUrlEncoded
    @POST("submitReviews")
    Call<DoubtResponse> updateReview(@Header("Authorization") String Authorization,
                                       @Field("review") String review,
                                       @Field("type") String type,
                                       @Field("id") String id
    );


    /**
     * Unlike the path-paged GET lists, this method sends course_id, limit and page as POST form
     * fields. Course 5, limit 10 and page 1 give course_id=5&limit=10&page=1.
     */
    @FormUrlEncoded
    @POST("course/subjects")
    Call<CourseClassroomMainResponse> CourseClassroomApi(@Header("Authorization") String Authorization,
                                                         @Field("course_id") String course_id,
                                                         @Field("limit") String limit,
                                                         @Field("page") String page

    );


    /**
     * Takes the same three fields as CourseClassroomApi. The reply parses into
     * FacultiesMainResponse, which FacultyDetailApi also uses for a single faculty.
     */
    @FormUrlEncoded
    @POST("course/faculties")
    Call<FacultiesMainResponse> CourseFacultiesApi(@Header("Authorization") String Authorization,
                                                   @Field("course_id") String course_id,
                                                   @Field("limit") String limit,
                                                   @Field("page") String page

    );

    /**
     * The course id goes into the path, so 8 gives course/8. BookDetailApi and TestDetailApi
     * follow the same pattern with their own ids and models.
     */
    @GET("course/{course_id}")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Call<CourseDescriptionResponse> CourseDescriptionApi(@Header("Authorization") String Authorization,
                                                         @Path("course_id") String course_id
    );

    @GET("book/{book_id}")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Call<BookDetailResponse> BookDetailApi(@Header("Authorization") String Authorization,
                                           @Path("book_id") String book_id
    );

    @GET("testPackage/{test_id}")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Call<TestDetailResponse> TestDetailApi(@Header("Authorization") String Authorization,
                                           @Path("test_id") String test_id
    );

    /**
     * Sends all four values as form fields, with type and id choosing the item whose entries are
     * returned, one page at a time.
     */
    @FormUrlEncoded
    @POST("faqs")
    Call<FAQResponse> getFaqs(@Header("Authorization") String Authorization,
                              @Field("type") String type,
                              @Field("id") String id,
                              @Field("limit") String limit,
                              @Field("page") String page
    );

    @GET("faculty/{faculty_id}")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Call<FacultiesMainResponse> FacultyDetailApi(@Header("Authorization") String Authorization,
                                                 @Path("faculty_id") String faculty_id
    );

    /**
     * Lectures are paged by subject_id rather than by course. lectureNotes takes the same three
     * fields and parses the reply into NotesResponse instead.
     */
    @FormUrlEncoded
    @POST("lecture/all")
    Call<LecturesResponse> courseLecturesApi(@Header("Authorization") String Authorization,
                                             @Field("subject_id") String subject_id,
                                             @Field("limit") String limit,
                                             @Field("page") String page

    );

    @FormUrlEncoded
    @POST("subject/notes")
    Call<NotesResponse> lectureNotes(@Header("Authorization") String Authorization,
                                     @Field("subject_id") String subject_id,
                                     @Field("limit") String limit,
                                     @Field("page") String page
    );

    /**
     * Shares the offers path with getCourseOfferApi. This method sends only limit and page, while
     * the other also sends id and type.
     */
    @FormUrlEncoded
    @POST("offers")
    Call<OfferResponse> allOfferApi(@Header("Authorization") String Authorization,
                                    @Field("limit") String limit,
                                    @Field("page") String page
    );

    /**
     * allnotificationApi and notificationApi share a path in the same way as the two offer
     * methods. The second adds type and id to the paging fields.
     */
    @FormUrlEncoded
    @POST("notifications")
    Call<NotificationResponse> allnotificationApi(@Header("Authorization") String Authorization,
                                                  @Field("limit") String limit,
                                                  @Field("page") String page
    );

    @FormUrlEncoded
    @POST("notifications")
    Call<NotificationResponse> notificationApi(@Header("Authorization") String Authorization,
                                               @Field("type") String type,
                                               @Field("id") String id,
                                               @Field("limit") String limit,
                                               @Field("page") String page
    );

    /**
     * Sends type together with the package id and paging fields, four form fields in all.
     * getSolutions sends the same fields without type and parses into SolutionResponse.
     */
    @FormUrlEncoded
    @POST("testPackage/tests")
    Call<TestPracticeResponse> getPracticeTest(@Header("Authorization") String Authorization,
                                               @Field("type") String type,
                                               @Field("test_package_id") String test_package_id,
                                               @Field("limit") String limit,
                                               @Field("page") String page
    );

    @FormUrlEncoded
    @POST("testPackage/solutions")
    Call<SolutionResponse> getSolutions(@Header("Authorization") String Authorization,
                                        @Field("test_package_id") String test_package_id,
                                        @Field("limit") String limit,
                                        @Field("page") String page
    );

    /**
     * Sends only name. If name is null, the form body has no fields at all.
     */
    @FormUrlEncoded
    @POST("search")
    Call<SearchResponse> search(@Header("Authorization") String Authorization,
                                @Field("name") String name
    );

    /**
     * Sends ticket, message and type. Replies on an existing query go through sendChat, which
     * names the ticket with ticket_id and adds receiver_id.
     */
    @FormUrlEncoded
    @POST("submitQuery")
    Call<RaiseQueryResponse> raiseQuery(@Header("Authorization") String Authorization,
                                        @Field("ticket") String ticket,
                                        @Field("message") String message,
                                        @Field("type") String type
    );

    @GET("myQueries")
    Call<TicketListResponse> getTickets(@Header("Authorization") String Authorization
    );

    /**
     * The id is placed in the path, so 4 gives myChat/4, and the reply parses into
     * MyChatListResponse.
     */
    @GET("myChat/{id}")
    Call<MyChatListResponse> getChats(@Header("Authorization") String Authorization,
                                      @Path("id") String id
    );

    /**
     * Four form fields post to replyQuery. The parameter order sets the body order: ticket_id,
     * message, type, receiver_id.
     */
    @FormUrlEncoded
    @POST("replyQuery")
    Call<ReplyChatResponse> sendChat(@Header("Authorization") String Authorization,
                                     @Field("ticket_id") String ticket_id,
                                     @Field("message") String message,
                                     @Field("type") String type,
                                     @Field("receiver_id") String receiver_id
    );

    /**
     * Sends the same fixed Content-Type header as the course and book lists. Limit 10 and page 1
     * give myOrders/10/1.
     */
    @GET("myOrders/{limit}/{page}")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Call<OrderResponse> myOrderApi(@Header("Authorization") String Authorization,
                                   @Path("limit") String limit,
                                   @Path("page") String page
    );


    /**
     * Countries, states and cities all parse into CountryResponse. getStates takes a country id
     * and getCity takes a state id, so a caller walks from countries to one country's states to
     * one state's cities.
     */
    @GET("content/countries")
    Call<CountryResponse> getCountry(@Header("Authorization") String Authorization
    );

    @GET("content/states/{country_id}")
    Call<CountryResponse> getStates(@Header("Authorization") String Authorization,
                                    @Path("country_id") String country_id

    );

    /**
     * The state id goes into the path, so 21 gives content/cities/21.
     */
    @GET("content/cities/{state_id}")
    Call<CountryResponse> getCity(@Header("Authorization") String Authorization,
                                  @Path("state_id") String state_id

    );

    /**
     * Sends id and type before limit and page, so the same offers path returns results for one
     * item instead of the general list.
     */
    @FormUrlEncoded
    @POST("offers")
    Call<OfferResponse> getCourseOfferApi(@Header("Authorization") String Authorization,
                                          @Field("id") String id,
                                          @Field("type") String type,
                                          @Field("limit") String limit,
                                          @Field("page") String page
    );

    /**
     * getLectureDetails and getLectureDetailsNotification request the same lecture path. Only the
     * converter target differs: this method parses into ResVideoDetailsModel and the other into
     * LectureResponse.
     */
    @GET("lecture/{lecture_id}")
    Call<ResVideoDetailsModel> getLectureDetails(@Header("Authorization") String Authorization,
                                                 @Path("lecture_id") String lecture_id
    );

    @GET("lecture/{lecture_id}")
    Call<LectureResponse> getLectureDetailsNotification(@Header("Authorization") String Authorization,
                                                  @Path("lecture_id") String lecture_id
    );

    /**
     * The package id goes into the path, so 6 gives declareResult/6.
     */
    @GET("declareResult/{test_package_id}")
    Call<LiveTestResultResponse> getLiveTestResult(@Header("Authorization") String Authorization,
                                                   @Path("test_package_id") String test_package_id
    );

    /**
     * Takes two path values, so package 7 and language x give testPackage/questionPaper/7/x.
     */
    @GET("testPackage/questionPaper/{test_package_id}/{language}")
    Call<QuizResponse> getQuiz(@Header("Authorization") String Authorization,
                               @Path("test_package_id") String test_package_id,
                               @Path("language") String language
    );

    /**
     * The counts are longs and marks is a float, and Retrofit sends each as its string form.
     * Twelve correct, three wrong, five skipped and 10.5 marks give
     * correct_answer=12&wrong_answer=3&skip_question=5&marks=10.5. The formats of submitted_result
     * and time_taken are set by the caller.
     */
    @FormUrlEncoded
    @POST("submitResult")
    Call<QuizResponse> submitResult(@Header("Authorization") String Authorization,
                                    @Field("test_id") String test_id,
                                    @Field("correct_answer") long correct_answer,
                                    @Field("wrong_answer") long wrong_answer,
                                    @Field("skip_question") long skip_question,
                                    @Field("marks") float marks,
                                    @Field("submitted_result") String submitted_result,
                                    @Field("time_taken") String time_taken

    );

    /**
     * rating is a string, so a value such as 4 goes as rating=4. type and id choose what is rated,
     * and the reply parses into TestDetailResponse.
     */
    @FormUrlEncoded
    @POST("submitRatings")
    Call<TestDetailResponse> submitRatingApi(@Header("Authorization") String Authorization,
                                             @Field("type") String type,
                                             @Field("id") String id,
                                             @Field("rating") String rating

    );

    /**
     * Sends twelve form fields, all strings, so amounts such as grand_total, used_wallet and
     * transaction_amount travel as text already formatted by the caller. Any field passed as null
     * is left out of the body.
     */
    @FormUrlEncoded
    @POST("placeOrder")
    Call<OrderPlaceResponse> placeOrder(@Header("Authorization") String Authorization,
                                        @Field("item_type") String item_type,
                                        @Field("item_id") String item_id,
                                        @Field("suggested_book") String suggested_book,
                                        @Field("total_section_division") String total_section_division,
                                        @Field("used_wallet") String used_wallet,
                                        @Field("offer_code") String offer_code,
                                        @Field("referral_code") String referral_code,
                                        @Field("grand_total") String grand_total,
                                        @Field("order_status") String order_status,
                                        @Field("transaction_id") String transaction_id,
                                        @Field("transaction_amount") String transaction_amount,
                                        @Field("test_package_id") String test_package_id
    );

    /**
     * Both values go into the path, so type t and item 9 give myCart/t/9.
     */
    @GET("myCart/{type}/{item_id}")
    Call<CartResponse> getCartInfo(@Header("Authorization") String Authorization,
                                   @Path("type") String type,
                                   @Path("item_id") String item_id
    );

    /**
     * The code field here is promo_code, while placeOrder sends its code as offer_code. Item type
     * and id are sent with it.
     */
    @FormUrlEncoded
    @POST("verifyOffer")
    Call<ApplyOfferResponse> applyOffer(@Header("Authorization") String Authorization,
                                        @Field("promo_code") String promo_code,
                                        @Field("item_type") String item_type,
                                        @Field("item_id") String item_id
    );

    @GET("content/defaultImages")
    Call<DefaultImagesResponse> defaultImages(@Header("Authorization") String Authorization
    );

    /**
     * limit 10 and page 2 give walletHistory/10/2.
     */
    @GET("walletHistory/{limit}/{page}")
    Call<WalletResponse> getWalletHistory(@Header("Authorization") String Authorization,
                                          @Path("limit") String limit,
                                          @Path("page") String Page
    );

    /**
     * Posts only fcm_token to editProfile, the same path as the profile methods, so none of the
     * profile fields appear in this body.
     */
    @FormUrlEncoded
    @POST("editProfile")
    Call<LoginResponse> updateFcmToken(@Header("Authorization") String Authorization,
                                       @Field("fcm_token") String fcm_token
    );

    /**
     * Pages with an offset field instead of page. Both values are strings, so limit 10 and offset
     * 20 give limit=10&offset=20.
     */
    @FormUrlEncoded
    @POST("lecture/comments")
    Call<CommentResponse> getLectureComments(@Header("Authorization") String Authorization,
                                             @Field("lecture_id") String lecture_id,
                                             @Field("limit") String limit,
                                             @Field("offset") String offset
    );

    @Multipart
    @POST("lecture/submitComment")
    Call<CommentResponse> postComment(@Header("Authorization") String Authorization,
                                      @Query("comment") String comment,
                                      @Query("lecture_id") String lecture_id,
                                      @Part MultipartBody.Part attachment
    );

    /**
     * id is a long, so 42 is sent as id=42. The reply parses into DoubtResponse, while the other
     * submitComment methods use CommentResponse.
     */
    @FormUrlEncoded
    @POST("lecture/submitComment")
    Call<DoubtResponse> updateComment(@Header("Authorization") String Authorization,
                                      @Field("lecture_id") String lecture_id,
                                      @Field("comment") String comment,
                                      @Field("id") long id
    );

    /**
     * Form-only variant of postComment with no attachment and no query string. comment and
     * lecture_id travel in the body.
     */
    @FormUrlEncoded
    @POST("lecture/submitComment")
    Call<CommentResponse> postCommentText(@Header("Authorization") String Authorization,
                                          @Field("comment") String comment,
                                          @Field("lecture_id") String lecture_id
    );

    /**
     * Adds the long comment_id to the text fields, so replying to comment 42 sends comment_id=42.
     */
    @FormUrlEncoded
    @POST("lecture/submitComment")
    Call<CommentResponse> postCommentReply(@Header("Authorization") String Authorization,
                                           @Field("comment") String comment,
                                           @Field("lecture_id") String lecture_id,
                                           @Field("comment_id") long comment_id
    );

    /**
     * live is a boolean sent as live=true or live=false, and amount stays a caller-formatted
     * string. createOrder1 sends the same two fields to a different path and parses into
     * CrateOrderResponse.
     */
    @FormUrlEncoded
    @POST("createOrder")
    Call<TokenCreateResponse> createToken(@Header("Authorization") String Authorization,
                                          @Field("live") boolean live,
                                          @Field("amount") String amount
    );


    /**
     * Sends transactionId, written in camel case unlike the snake_case fields elsewhere, along
     * with the live flag. It parses into PhonePOrderStatusResponse.
     */
    @FormUrlEncoded
    @POST("payment/status/phonepay")
    Call<PhonePOrderStatusResponse> phonepayStatus(@Header("Authorization") String Authorization,
                                                   @Field("transactionId") String transactionId,
                                                   @Field("live") boolean live
    );

    /**
     * Same fields as createToken, posted to a separate order path.
     */
    @FormUrlEncoded
    @POST("createOrder_Phonepe")
    Call<CrateOrderResponse> createOrder1(@Header("Authorization") String Authorization,
                                                   @Field("live") boolean live,
                                                   @Field("amount") String amount
    );

    /**
     * Deletion is a GET with the long id in the path, so 42 gives lecture/deleteComment/42. The
     * reply parses into DoubtResponse, as updateComment's does.
     */
    @GET("lecture/deleteComment/{id}")
    Call<DoubtResponse> deleteComment(@Header("Authorization") String Authorization,
                                             @Path("id") long id
    );
}
