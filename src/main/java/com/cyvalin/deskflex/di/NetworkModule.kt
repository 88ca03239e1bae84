/*
 * Builds the network stack that Dagger injects: a Gson converter and a logging OkHttp client feed
 * one Retrofit instance, from which the API interface is created. Each provider is singleton
 * scoped, so one instance is shared per component.
 */
package com.cyvalin.deskflex.di

import com.cyvalin.deskflex.ApiInterfaceKotlin
import com.cyvalin.deskflex.utility.Constants
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

//Module for providing network dependencies
@Module
object NetworkModule {

    @Provides
    @Singleton
    fun providesConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    @Provides
    @Singleton
    fun provideHttpClient(): OkHttpClient {
        // Read and connect timeouts are 15 seconds each, and the write timeout keeps the OkHttp
        // default.
        return OkHttpClient()
            .newBuilder()
            .readTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor())
            .build()
    }

    @Provides
    @Singleton
    fun loggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // BODY level logs the headers and full bodies of every request and response.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }


    @Provides
    @Singleton
    fun provideRetrofitInstance(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiInterfaceKotlin {
        // Retrofit generates the implementation from the interface's annotations and resolves the
        // paths against BASE_URL.
        return retrofit.create(ApiInterfaceKotlin::class.java)
    }
}
