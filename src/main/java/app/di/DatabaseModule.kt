/*
 * Supplies the Room database and its content DAO as singletons. The DAO is taken from the one
 * database instance rather than built on its own.
 */
package app.di

import android.content.Context
import androidx.room.Room
import data.access.ContentDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.renbelio.guide.data.database.db.Database

@Module
class DatabaseModule {

    @Singleton
    @Provides
    fun provideDatabaseDao(database: Database): ContentDao {
        return database.contentDao
    }

    @Singleton
    @Provides
    fun provideDatabase(appContext: Context): Database {
        // The file name comes from the package name, so a package "com.example.app" gives
        // "com.example.app.db".
        return Room
                .databaseBuilder(appContext, Database::class.java, "${appContext.packageName}.db")
                .build()
    }
}
