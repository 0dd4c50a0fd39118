/*
 * Builds the Retrofit client and the CmsService interface created from it. Neither method is
 * scoped, so each injection builds a new Retrofit and a new service.
 */
package app.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import app.network.CmsService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class NetworkModule {

    @Provides
    fun provideCmsService(retrofit: Retrofit): CmsService {
        return retrofit.create(CmsService::class.java)
    }

    @Provides
    fun provideRetrofit(): Retrofit {
        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names.
        val gson = GsonBuilder().setStrictness(Strictness.LENIENT).create()
        // The base URL comes from the cms.base.url system property, with a fixed fallback.
        // Retrofit asks converters in the order they are added, so the scalars converter handles
        // String and primitive bodies before Gson takes the rest.
        val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("cms.base.url", "http://203.0.113.10:8000/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        return retrofit
    }
}
