package sport.mojo.android.data.local.db

import androidx.room.RoomDatabase

/**
 * The app's Room database, built by DatabaseModule. It declares no DAO: nothing in the app reads
 * or writes a table yet.
 */
abstract class ApplicationDatabase : RoomDatabase()
