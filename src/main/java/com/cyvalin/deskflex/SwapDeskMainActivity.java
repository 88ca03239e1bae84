/*
 * Reuses the whole CheckInMain screen and changes only where its data comes from. The three list
 * hooks return the SwapDesk versions of the building, floor and space-type calls. The space search
 * is replaced by a call to the SwapDesk desks list, whose reply refills the inherited allSpaceList
 * and recycler through a SwapDeskListviewAdapter. Selection, dates and views all stay with the
 * inherited flow.
 */
package com.cyvalin.deskflex;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.adapters.SwapDeskListviewAdapter;
import com.cyvalin.deskflex.models.Building;
import com.cyvalin.deskflex.models.Floor;
import com.cyvalin.deskflex.models.Space;
import com.cyvalin.deskflex.models.SpacesList;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.MyDividerItemDecoration;

import java.util.List;

import retrofit2.Callback;

/**
 * Swap desk: CheckInMain's screen (building, floor, space type and check-out time) for moving a
 * check-in to another desk. The lists come from the SwapDesk calls, and the
 * SwapDeskListviewAdapter rows read the chosen dates and times back from this screen.
 */
public class SwapDeskMainActivity extends CheckInMain {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Swap_Desks));
        // Must run after super.onCreate, which binds the inherited view fields, so this title and
        // label replace the parent's.
        txtLabelCheckin_checkinfor.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Swap_Desks));
    }

    @Override
    retrofit2.Call<List<Building>> buildingListCall(ApiInterface apiService, String userSite, String userName) {
        // Site and user pass straight through from CheckInMain's arguments.
        return apiService.getSwapDeskBuildingList(userSite, userName);
    }

    @Override
    retrofit2.Call<List<Floor>> floorListCall(ApiInterface apiService, int bid, String username) {
        // Unlike the other hooks, the site here comes from MainActivity.userSiteName rather than a
        // parameter; bid selects the building.
        return apiService.getSwapDeskFloorList(MainActivity.userSiteName, bid, username);
    }

    @Override
    retrofit2.Call<List<Space>> spaceListCall(ApiInterface apiService, String userSite, String userName) {
        return apiService.getSwapDeskSpaceList(userSite, userName);
    }

    @Override
    void getCheckInListViewAllSpacesResponse(String basicFloorID, String space_Name, final String Username, String startDate,
                                             String endDate) {
        // SwapDesk/Desks takes no dates: the server counts from now.
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);

        // The floor id and space name are the parent's current selection; with the signed-in site
        // and user they form the whole query.
        retrofit2.Call<List<SpacesList>> call = apiService.getSwapDeskAllSpacesList(MainActivity.userSiteName, basicFloorID, space_Name, Username);

        call.enqueue(new Callback<List<SpacesList>>() {
            @Override
            public void onResponse(retrofit2.Call<List<SpacesList>> call, retrofit2.Response<List<SpacesList>> response) {
                try {
                    // Clearing first makes each load replace the list rather than append to it.
                    // With a null body, addAll throws after the clear, so the list is left empty
                    // and the catch only logs.
                    allSpaceList.clear();
                    allSpaceList.addAll(response.body());
                    // The session keeps the building, floor and bid of the last successful list
                    // load.
                    session.createSwapDesklistviewDetailSession(fid, buildingName, floorName, bid);
                    // A new adapter is built on each load over the shared allSpaceList, with fid
                    // and this activity.
                    SwapDeskListviewAdapter mAdapter = new SwapDeskListviewAdapter(fid, allSpaceList, SwapDeskMainActivity.this);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerViewSpaceLists.setLayoutManager(mLayoutManager);
                    recyclerViewSpaceLists.setItemAnimator(new DefaultItemAnimator());
                    // Each addItemDecoration call adds another divider, so this check limits the
                    // divider to the first load instead of stacking one more per reload.
                    if (recyclerViewSpaceLists.getItemDecorationCount() == 0) {
                        recyclerViewSpaceLists.addItemDecoration(new MyDividerItemDecoration(SwapDeskMainActivity.this, DividerItemDecoration.VERTICAL, 16));
                    }
                    recyclerViewSpaceLists.setAdapter(mAdapter);
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<List<SpacesList>> call, Throwable t) {
                // On a transport error the previous list stays on screen unchanged.
                Log.d("onFailure", t.toString());
                Toast.makeText(SwapDeskMainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }
}
