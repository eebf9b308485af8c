/*
 * Declares the Retrofit endpoints that BaseAction calls. Each method takes the target address
 * through @Url, apart from the two fixed-path GETs, and may also carry an Authorization header, a
 * header map, a query map or a body. Every method returns an RxJava Observable of untyped Object,
 * except uploadFile, which returns a Call. Retrofit builds the implementation from these
 * annotations. The overloads differ only in which parts they carry, so the argument order of each
 * overload decides which string becomes the URL and which becomes the token.
 */
package com.syrator.garylianglib.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HttpPostService {

    /**
     * Sends the token as the Authorization header and each map entry as a query parameter. The URL
     * comes first here, whereas the PostData overloads take the token first.
     */
    @GET
    Observable<Object> GetData(@Url String url, @Header("Authorization") String token, @QueryMap Map<String, String> map);

    /**
     * Same GET without a header. BaseAction chooses it when params is non-empty and auth is null.
     * An empty map adds no query parameters.
     */
    @GET
    Observable<Object> GetData(@Url String url, @QueryMap Map<String, String> map);

    //不带参数的POST请求
    @POST
    Observable<Object> PostData(@Header("Authorization") String token,@Url String url);


    /**用于上传单张
     * @param url
     * @param part
     * @return
     */
    @Multipart
    @POST
    Observable<Object> myUpload(@Url String url, @Part MultipartBody.Part part);
    /**
     * 图片上传(传递单张图片, 参数以字段的方式,而不以data的形式)
     * @param url
     * @param file
     * @return
     */
    @Multipart
    @POST
    Call<Object> uploadFile(@Url String url, @Part MultipartBody.Part file);



    //不带header的POST请求
    @POST
    Observable<Object> PostData(@Url String url, @Body Map<String, String> map);

    //带参数的POST请求
    @POST
    Observable<Object> PostData(@Header("Authorization") String token,@Url String url, @Body Map<String, String> map);

    //Json请求数据参数
    @POST
    Observable<Object> PostData(@Header("Authorization") String token,@Url String url, @Body Object object);

    /**
     * Token-first PUT with no body. BaseAction calls it through toPut(auth,url) when auth is set
     * and params is empty.
     */
    @PUT
    Observable<Object> PutData(@Header("Authorization") String token, @Url String url);

    /**
     * PUT whose map becomes the request body through Retrofit's converter. BaseAction uses it for
     * every PUT without auth, even when the map is empty.
     */
    @PUT
    Observable<Object> PutData(@Url String url, @Body Map<String, String> options);

    /**
     * Here the URL comes before the token, the reverse of the two-string PutData above, so
     * swapping the strings would send the token as the address.
     */
    @PUT
    Observable<Object> PutData(@Url String url, @Header("Authorization") String token, @Body Map<String, String> map);

    /**
     * GET carrying only the Authorization header; BaseAction chooses it when auth is set but
     * params is empty.
     */
    @GET
    Observable<Object> GetData(@Url String url,@Header("Authorization") String token);

    /**
     * Bare GET, chosen by BaseAction only when auth is null and params is empty.
     */
    @GET
    Observable<Object> GetData(@Url String url);




    @GET("index/home")
    Observable<Object> getHome();

    /**
     * Fixed path equal to WebUrlUtil.GET_ABOUT; like getHome, it takes no header or parameters.
     */
    @GET("my/about")
    Observable<Object> getAbout();


    /**
     * header参数拼接的GET请求
     * @param  url
     * @param headers
     * @return
     */
    @GET
    Observable<Object> PostDataHeardsGetQuery(@Url String url, @HeaderMap Map<String, String> headers);
    /**
     * header参数拼接，带查询参数的GET请求
     * @param  url
     * @param headers
     * @param options
     * @return
     */
    @GET
    Observable<Object> PostDataHeardsGetQuery(@Url String url, @HeaderMap Map<String, String> headers,@QueryMap Map<String, String> options);

    /**
     * header参数拼接的POST请求
     * @param  url
     * @param headers
     * @return
     */
    @POST
    Observable<Object> PostDataHeardsQuery(@Url String url, @HeaderMap Map<String, String> headers);


    /**
     * @param url
     * @param headers
     * @param body
     * @return
     */
    @POST
    Observable<Object> PostDataParamsJson(@Url String url,@HeaderMap Map<String, String> headers, @Body RequestBody body);


    /**
     * 参数以查询参数拼接的形式
     * @param url
     * @param options 选项端口(条件筛选，分页索引等)
     * @return
     */
    @POST
    Observable<Object> PostDataParamsQuery(@Url String url, @QueryMap Map<String, String> options);
    /**
     * 参数以查询参数拼接的形式，header带参数
     * @param url
     * @param headers 头部端口(tocken )
     * @param options 选项端口(条件筛选，分页索引等)
     * @return
     */
    @POST
    Observable<Object> PostDataParamsQuery(@Url String url,@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> options);

}
