/*
 * Passes the translation result and the progress flag from DashboardRepository to the UI as
 * LiveData. init must run before the getters, which return null until then. Each init call starts
 * a new request and replaces the result holder, so observers of the old holder receive no further
 * updates.
 */
package com.cyvalin.deskflex.dashboard;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvalin.deskflex.models.TranslationModel;

import java.util.List;

public class DashboardViewModel extends ViewModel {
    private DashboardRepository dashboardRepository;
    private MutableLiveData<List<TranslationModel>> mutableLiveData;
    public static MutableLiveData<Boolean> progressbarObservable;

    public DashboardViewModel() {

    }


    public void init(Context context, String data, List<TranslationModel> translationModelList) {
        dashboardRepository = DashboardRepository.getInstance();
        progressbarObservable = dashboardRepository.progressbarObservable;
        mutableLiveData = new MutableLiveData<>();
        // The returned holder replaces the one created just above, and the value arrives later
        // from the callback.
        mutableLiveData = dashboardRepository.postTranslateData(context, data, translationModelList);


    }

    public LiveData<List<TranslationModel>> getDashboardRepository() {
        return mutableLiveData;
    }

    public LiveData<Boolean> progressbarObservable() {
        return progressbarObservable;
    }
}
