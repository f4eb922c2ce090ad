/*
 * The backend's REST interface for Retrofit. Paths are relative to the base URL; every call is a
 * suspend function returning the raw Response, which apiCall turns into a DeviceResult. The
 * session token is added by AuthInterceptor.
 */
package com.torrolin.protect.data.remote

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TorrolinApi {
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    @POST("auth/register")
    suspend fun register(@Body request: RegisterRequest): Response<LoginResponse>

    @POST("devices/protection-stopped")
    suspend fun protectionStopped(@Body request: ProtectionStoppedRequest): Response<Unit>

    @POST("devices/heartbeat")
    suspend fun heartbeat(@Body request: HeartbeatRequest): Response<HeartbeatResponse>

    @GET("profiles")
    suspend fun profiles(): Response<ProfilesResponse>

    @GET("profiles/{profileId}/settings")
    suspend fun settings(@Path("profileId") profileId: String): Response<SettingsResponse>

    @PUT("profiles/{profileId}/settings")
    suspend fun saveSettings(
        @Path("profileId") profileId: String,
        @Body request: SaveSettingsRequest,
    ): Response<Unit>

    @GET("guides")
    suspend fun guides(@Query("language") language: String): Response<GuidesResponse>
}
