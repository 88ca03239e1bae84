/*
 * Room data access for four cached tables: translation_status as TranslationModel, plus languages,
 * dashboard and dashboard_other as nested LoginResponseModel types. Each table has a read of all
 * rows, a bulk insert that replaces conflicting rows and a delete-all. Only translation_status
 * also has single-row insert, update and delete.
 */
package com.cyvalin.deskflex.translation;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyvalin.deskflex.models.LoginResponseModel;
import com.cyvalin.deskflex.models.TranslationModel;

import java.util.List;

@Dao
public interface TranslationDao {

    @Query("SELECT * FROM translation_status")
    List<TranslationModel> getAllNotes();

    @Query("SELECT * FROM languages")
    List<LoginResponseModel.LanguageResponseModel> getAllLanguageList();

    /**
     * With REPLACE, a row that conflicts on its primary key or a unique column is removed before
     * the new row is inserted, so a duplicate overwrites the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TranslationModel translationModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<TranslationModel> translationModel);

    /**
     * Update and Delete find rows by primary key; when no row matches, nothing changes and no
     * error is raised.
     */
    @Update
    void update(TranslationModel translationModel);

    @Delete
    void delete(TranslationModel translationModel);

    @Query("DELETE FROM translation_status")
    public void deleteAllNotes();



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllLanguages(List<LoginResponseModel.LanguageResponseModel> languageResponseModels);

    @Query("DELETE FROM languages")
    public void deleteAllLanguages();

    @Query("SELECT * FROM dashboard")
    List<LoginResponseModel.Dashboard> getAllDashboardList();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllDashboard(List<LoginResponseModel.Dashboard> dashboardList);

    @Query("DELETE FROM dashboard")
    public void deleteAllDashboard();



    @Query("SELECT * FROM dashboard_other")
    List<LoginResponseModel.DashboardOther> getAllDashboardOtherList();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllDashboardOther(List<LoginResponseModel.DashboardOther> dashboardOtherList);

    @Query("DELETE FROM dashboard_other")
    public void deleteAllDashboardOther();

}
