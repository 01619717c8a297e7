/*
 * Sets up one shared HTTP stack for API calls: Retrofit with RxJava3 call adapters over OkHttp. A
 * request passes addCommonParams, which appends device, app and user fields, then logTraffic,
 * which times and logs it, then applyCache as a network interceptor that forces the cache when
 * offline. Every client from buildHttpClient shares the companion's dispatcher, which
 * cancelRequests acts on. The shared instance comes from SingletonHolder, and its Retrofit is
 * built on the first getRetrofit call.
 */
package com.lib.network

import app.activity.AppContextHolder
import com.lib.base.constant.AppConfig
import com.lib.base.third.walle.WallChannelHelper
import com.lib.base.user.UserHelper
import com.lib.base.utils.LogUtils
import com.lib.base.utils.NetUtils
import converter.ConverterFactoryProvider
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Dispatcher
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class APIClient {
    /**
     * Added before logInterceptor as an application interceptor, so the logged request already
     * carries the common parameters.
     */
    private val commonParamsInterceptor: Interceptor = Interceptor { chain -> addCommonParams(chain) }

    /**
     * Registered with addNetworkInterceptor, so it runs after both application interceptors,
     * closer to the connection.
     */
    private val cacheInterceptor: Interceptor = Interceptor { chain -> applyCache(chain) }

    private val logInterceptor: Interceptor = run {
        // Configured but never installed; traffic is logged by logTraffic instead.
        val httpLoggingInterceptor = HttpLoggingInterceptor { message -> logMessage(message) }
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        Interceptor { chain -> logTraffic(chain) }
    }

    /**
     * Built on first getRetrofit call, once, under lazy's default lock. The system property
     * api.base.url, when set before that call, replaces the server address (it must end in "/").
     */
    private val retrofitLazy: Lazy<Retrofit> = lazy {
        Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url") ?: "https://api.service.example/")
                .client(getHttpClient(this))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(ConverterFactoryProvider.create())
                .build()
    }

    /**
     * Cancels queued and running calls alike, across every client built by buildHttpClient, since
     * they all use the one companion dispatcher.
     */
    fun cancelRequests() {
        dispatcher.cancelAll()
    }

    /**
     * Each call builds a new client, with 30 seconds for each of connect, read and write; only the
     * one built inside retrofitLazy serves Retrofit services.
     */
    fun buildHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(cacheInterceptor)
                .addInterceptor(commonParamsInterceptor)
                .addInterceptor(logInterceptor)
                .build()
    }

    fun getRetrofit(): Retrofit {
        return retrofitLazy.value
    }

    /**
     * The first call here triggers the lazy Retrofit build; each call returns a new proxy for the
     * interface.
     */
    fun <T> createService(apiInterface: Class<T>): T {
        return getRetrofit().create(apiInterface)
    }

    /** Same as [createService], under the names some callers use. */
    fun <T> create(apiInterface: Class<T>): T = createService(apiInterface)

    fun <T> instance(apiInterface: Class<T>): T = createService(apiInterface)

    private object SingletonHolder {
        private val client: APIClient = APIClient()

        fun getClient(): APIClient = client
    }

    companion object {
        /**
         * The getter is renamed because getInstance() below would otherwise have the same JVM
         * signature.
         */
        @get:JvmName("instanceValue")
        val instance: APIClient = SingletonHolder.getClient()

        /** The shared client, for callers that ask for it as getInstance(). */
        @JvmStatic
        fun getInstance(): APIClient = instance

        /**
         * Companion properties are set in declaration order, so instance is created before this is
         * assigned; the APIClient constructor must not read dispatcher, and only buildHttpClient
         * does.
         */
        private val dispatcher: Dispatcher = Dispatcher()

        private fun getHttpClient(client: APIClient): OkHttpClient {
            return client.buildHttpClient()
        }

        private fun addCommonParams(chain: Interceptor.Chain): Response {
            // The channel is fetched once from WallChannelHelper when empty and then kept in
            // AppConfig for later requests.
            if (AppConfig.getChannel().isEmpty()) {
                AppConfig.setChannel(WallChannelHelper.getChannel())
            }
            var request = chain.request()
            if (request.method == "POST") {
                val requestBodyBuilder: RequestBody
                // Only form bodies are extended; a POST with any other body type, and methods
                // other than POST and GET, pass through unchanged.
                if (request.body is FormBody) {
                    val builder = FormBody.Builder()
                    val requestBody = request.body as FormBody
                    // Original pairs are copied in encoded form so they are not encoded twice, and
                    // stay ahead of the common ones; a name already present ends up twice. A body
                    // a=1 becomes a=1&cversion=...&appsign=....
                    for (i in 0 until requestBody.size) {
                        builder.addEncoded(requestBody.encodedName(i), requestBody.encodedValue(i))
                    }
                    requestBodyBuilder = builder
                            .addEncoded("cversion", AppConfig.getVersion().toString())
                            .addEncoded("versionName", AppConfig.getVersionName())
                            .addEncoded("ctype", "2")
                            .addEncoded("channel", AppConfig.getChannel())
                            .addEncoded("androidosv", AppConfig.getAndroidOSV().toString())
                            .addEncoded("phonetype", AppConfig.getPhoneBrand())
                            .addEncoded("phonecode", AppConfig.getPhoneCode())
                            .addEncoded("deviceid", AppConfig.getDeviceId())
                            .addEncoded("oaid", AppConfig.getOaid())
                            .addEncoded("inviterid", AppConfig.getInviteCode())
                            .addEncoded("tinkerid", AppConfig.getTinkerId())
                            .addEncoded("userid", UserHelper.getUserId().toString())
                            .addEncoded("appsign", UserHelper.getAppSign())
                            .build()
                    request = request.newBuilder().post(requestBodyBuilder).build()
                }
            } else if (request.method == "GET") {
                // addQueryParameter encodes each value and appends it even when the URL already
                // has that name.
                val httpUrl = request.url.newBuilder()
                        .addQueryParameter("cversion", AppConfig.getVersion().toString())
                        .addQueryParameter("versionName", AppConfig.getVersionName())
                        .addQueryParameter("ctype", "2")
                        .addQueryParameter("channel", AppConfig.getChannel())
                        .addQueryParameter("androidosv", AppConfig.getAndroidOSV().toString())
                        .addQueryParameter("phonetype", AppConfig.getPhoneBrand())
                        .addQueryParameter("phonecode", AppConfig.getPhoneCode())
                        .addQueryParameter("deviceid", AppConfig.getDeviceId())
                        .addQueryParameter("oaid", AppConfig.getOaid())
                        .addQueryParameter("inviterid", AppConfig.getInviteCode())
                        .addQueryParameter("tinkerid", AppConfig.getTinkerId())
                        .addQueryParameter("userid", UserHelper.getUserId().toString())
                        .addQueryParameter("appsign", UserHelper.getAppSign())
                        .build()
                request = request.newBuilder().url(httpUrl).method(request.method, request.body).build()
            }
            return chain.proceed(request)
        }

        /**
         * The body can be read only once, so string() buffers it and a new body is built from the
         * same text and content type. Time is logged in milliseconds: 2,500,000 ns elapsed prints
         * as 2.5.
         */
        private fun logTraffic(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val timeStart = System.nanoTime()
            val response = chain.proceed(chain.request())
            val timeEnd = System.nanoTime()
            val contentType = response.body!!.contentType()
            val content = response.body!!.string()

            val requestBod = StringBuilder()
            if (request.body is FormBody) {
                val param = request.body as FormBody
                for (i in 0 until param.size) {
                    // Values are decoded only for the log; names are printed still encoded, and
                    // the sent request is unchanged.
                    val value = URLDecoder.decode(param.encodedValue(i))
                    requestBod.append("\"" + param.encodedName(i) + "\":" + value + "\n")
                }
            }
            LogUtils.d("requestLog", "\nrequest url:${request.url}" +
                    "\n${requestBod}time:${(timeEnd - timeStart) / 1e6}\nbody:$content")
            return response.newBuilder()
                    .body(ResponseBody.create(contentType, content)).build()
        }


        private fun logMessage(message: String) {
            LogUtils.d("requestLog: $message")
        }

        fun applyCache(chain: Interceptor.Chain): Response {
            // Connectivity is checked once per call, and the same answer drives both the request
            // rewrite and the response headers.
            val isNetWorkConnection = NetUtils.hasNetWorkConnection(AppContextHolder.getContext())
            var request = chain.request()
            if (!isNetWorkConnection) {
                // FORCE_CACHE makes OkHttp answer from its cache only; with nothing cached the
                // call gets a 504 response.
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
            }
            var response = chain.proceed(request)
            // 60*60*24*7 = 604800 seconds, a week of allowed staleness.
            val maxStale = 60 * 60 * 24 * 7
            if (!isNetWorkConnection) {
                response = response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                        .build()
            } else {
                // Online, the response's caching rule is copied from the request's own cache
                // directives.
                response = response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", request.cacheControl.toString())
                        .build()
            }
            return response
        }
    }
}
