/*
 * Opens one Room database for the whole process and hands out its DAO, so every screen reads and
 * writes the same cached rows. getInstance has to run before translationDao can be reached.
 */
package com.cyvalin.deskflex.translation;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.cyvalin.deskflex.models.LoginResponseModel;
import com.cyvalin.deskflex.models.TranslationModel;

/**
 * Room cache of the translated labels (translation_status), the site's languages and its
 * dashboard tiles, kept between launches and cleared on logout. Queries may run on the main
 * thread: the screens call the DAO from click handlers and Retrofit callbacks.
 */
@Database(entities = {TranslationModel.class, LoginResponseModel.LanguageResponseModel.class,
        LoginResponseModel.Dashboard.class, LoginResponseModel.DashboardOther.class},
        version = 1, exportSchema = false)
public abstract class TranslationDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "translation_database";

    // Set by the first getInstance call and kept for the rest of the process. The synchronized
    // method keeps two threads from building two databases at once.
    private static TranslationDatabase instance;

    public abstract TranslationDao translationDao();

    /**
     * One database for the whole process, opened on the application context.
     */
    public static synchronized TranslationDatabase getInstance(Context context) {
        if (instance == null) {
            // A schema version change drops and recreates the tables instead of migrating them, so
            // every cached row is lost on that change.
            instance = Room.databaseBuilder(context.getApplicationContext(), TranslationDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
