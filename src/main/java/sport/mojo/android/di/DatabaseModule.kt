/*
 * Builds the Room ApplicationDatabase from the application Context for Dagger to inject as a
 * singleton. The module skips Hilt's InstallIn check, so it only takes effect where a component
 * lists it.
 */
package sport.mojo.android.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import sport.mojo.android.data.local.db.ApplicationDatabase

@Module
@DisableInstallInCheck
class DatabaseModule {

    @Provides
    @Singleton
    fun provideApplicationDatabase(@ApplicationContext context: Context): ApplicationDatabase {
        // DATABASE_NAME is the file Room opens, so renaming it opens a different, empty database.
        return Room.databaseBuilder(context, ApplicationDatabase::class.java, DATABASE_NAME).build()
    }

    companion object {
        private const val DATABASE_NAME = "mojo_database"
    }
}
