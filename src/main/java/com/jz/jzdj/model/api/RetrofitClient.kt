package com.jz.jzdj.model.api

import com.jz.jzdj.model.bean.FirimVersionBean
import com.jz.jzdj.model.bean.PgyerVersionBean
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The older version's server API: each request posts its parameters as JSON to a path under [BASE_URL]. */
interface ApiService {
    @POST("{path}")
    suspend fun post(@Path("path") path: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): Response<ResponseBody>
}

/** The release checks of the two app-distribution services, each at its own host. */
interface MoreApiService {
    @GET("https://api.bq04.com/apps/latest/{appId}")
    fun getFirimVersion(@Path("appId") appId: String, @Query("api_token") apiToken: String): Call<FirimVersionBean?>

    @FormUrlEncoded
    @POST("https://www.pgyer.com/apiv2/app/check")
    fun getPgyerVersion(@FieldMap params: Map<String, String>): Call<PgyerVersionBean?>
}

object RetrofitClient {
    /** The address that ConstantsUrl.kt's pages are cut from. */
    const val BASE_URL = "http://203.0.113.100:18081/api/"

    /** The system property ccdj.server (a base URL) points every request at that server, keeping its path. */
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        val server = System.getProperty("ccdj.server")?.toHttpUrlOrNull()
        chain.proceed(
            if (server == null) request
            else request.newBuilder()
                .url(request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()).build()
        )
    }.build()

    private val retrofit = Retrofit.Builder().baseUrl(BASE_URL).client(client)
        .addConverterFactory(GsonConverterFactory.create()).build()

    val apiService: ApiService by lazy { retrofit.create(ApiService::class.java) }

    val moreApiService: MoreApiService by lazy { retrofit.create(MoreApiService::class.java) }
}
