/*
 * Loads the survey list for the session's site into a spinner, and each selection there fetches
 * that survey's questions and builds a form from them. Each question gets its own vertical
 * LinearLayout inside lySurveyQuestions. That layout is stored in linearLayouts, and a placeholder
 * answer model goes into dataList at the same index. On submit, both lists are walked in step,
 * each question's answers are joined with "[", and the filled dataList is posted. Site, user id
 * and login flags are read once from SessionManager preferences in onCreate and reused by the API
 * calls and the logout dialog.
 */
package com.cyvalin.deskflex;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.adapters.SurveySpinnerAdapter;
import com.cyvalin.deskflex.models.LoginResponseModel;
import com.cyvalin.deskflex.models.SurveyModel;
import com.cyvalin.deskflex.models.SurveyQuestionsBodyModel;
import com.cyvalin.deskflex.models.SurveyQuestionsModel;
import com.cyvalin.deskflex.models.SurveyQuestionsResponseModel;
import com.cyvalin.deskflex.translation.TranslationDatabase;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;
import com.cyvalin.deskflex.utility.LogoutManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own OnItemSelectedListener, so picking a survey in spnSurveySurveys starts
 * loading that survey's questions.
 */
public class SurveyActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    Spinner spnSurveySurveys;
    String userLogo;
    String userSiteName;
    String userName;
    SessionManager session;
    TranslationDatabase noteDatabase;
    /**
     * Rebuilt for each question during submit and holds that question's joined answer text.
     */
    StringBuilder sbObj;
    String version;
    int userId;
    /**
     * One SurveyQuestionsBodyModel per built question, at the same index as its layout in
     * linearLayouts; placeholders are replaced with real answers on submit.
     */
    ArrayList<SurveyQuestionsBodyModel> dataList;
    List<LoginResponseModel.Dashboard> dashboardList;
    /**
     * The per-question container layouts, in display order, walked by the submit handler.
     */
    ArrayList<LinearLayout> linearLayouts;
    /**
     * Shared scratch reference, reassigned both while building questions and while scanning them
     * on submit.
     */
    LinearLayout textLinearLayout;
    LinearLayout lySurveyQuestions;
    /**
     * Stays null until the spinner reports its first selection.
     */
    private Integer surveyID;
    private ProgressDialog progressDialog;
    private boolean isAllfieldFilledup = false;
    private boolean isLoginWithAD = false;
    LogoutManager logoutManager;
    boolean isADSAMLStatus = false;
    boolean isOktaStatus = false;
    boolean isOktaSAMLStatus = false;
    boolean isGoogleSSOStatus = false;
    Button btnSurveySubmit;
    Button surveyCancel_BTN;
    /**
     * These three initial values are overwritten from preferences in onCreate before they are
     * read.
     */
    String loggedinWith = "simple";
    String userSiteURL = "null";
    boolean isSimpleLogin = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey);
        spnSurveySurveys = (Spinner) findViewById(R.id.spnSurveySurveys);
        session = new SessionManager(this);
        userName = session.pref.getString("keyUserName", "not found");
        userSiteName = session.pref.getString("keyUserSiteID", "not found");
        isLoginWithAD = session.pref.getBoolean("keyUserAD", false);
        userLogo = session.pref.getString("keyUserLogo", "not found");
        version = session.pref.getString("keyUserVersion", "not found");
        userSiteURL = session.pref.getString("keyUserSiteURL", "not found");
        isADSAMLStatus = session.pref.getBoolean("keyUserADSAML", false);
        isOktaStatus = session.pref.getBoolean("keyUserOkta", false);
        isOktaSAMLStatus = session.pref.getBoolean("keyUserOktaSAML", false);
        isGoogleSSOStatus = session.pref.getBoolean("keyUserGoogleSSO", false);
        loggedinWith = session.pref.getString("keyLoggedInWith", "null");
        // The preference default here is false, so the field's initial true does not survive
        // onCreate.
        isSimpleLogin = session.pref.getBoolean("keyUserSimpleLogin", false);
        btnSurveySubmit = (Button) findViewById(R.id.btnSurveySubmit);
        surveyCancel_BTN = (Button) findViewById(R.id.btnSurveyCancel);

        noteDatabase = TranslationDatabase.getInstance(this);
        dashboardList = noteDatabase.translationDao().getAllDashboardList();

        // Must run after both buttons are found above, because it sets their text.
        setTranslationValues();
        // Falls back to 0 when no user id is stored.
        userId = session.pref.getInt("keyUserID", 0);
        logoutManager = new LogoutManager(this);
        // Registered before getSurvey, so when that call sets the adapter, the spinner's initial
        // selection of position 0 reaches onItemSelected and loads the first survey's questions.
        spnSurveySurveys.setOnItemSelectedListener(this);
        getSurvey(SurveyActivity.this, userSiteName, String.valueOf(userId));
        btnSurveySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Inside Button", "surveyID" + String.valueOf(surveyID));
                // Starts true only if questions were built; with no questions, submit goes
                // straight to the fill-up toast.
                isAllfieldFilledup = linearLayouts != null && !linearLayouts.isEmpty();
                // The loop also stops as soon as a question is found without an answer.
                for (int j = 0; isAllfieldFilledup && j < linearLayouts.size(); j++) {
                    sbObj = new StringBuilder();
                    textLinearLayout = linearLayouts.get(j);
                    // The first child is the question TextView, which matches none of the branches
                    // and adds nothing.
                    for (int i = 0; i < textLinearLayout.getChildCount(); i++) {
                        View view = textLinearLayout.getChildAt(i);
                        if (view instanceof CheckBox) {
                            CheckBox checkBox = (CheckBox) view;

                            if (checkBox.isChecked()) {
                                // Answers are joined with "[", the same separator used to split
                                // options, so checking "Red" and "Blue" gives "Red[Blue".
                                if (sbObj.length() != 0)
                                    sbObj.append("[" + checkBox.getText().toString());
                                else
                                    sbObj.append(checkBox.getText().toString());
                                Log.d("Inside Button", "onClick: " + checkBox.getText().toString());

                            }
                        } else if (view instanceof RadioGroup) {
                            RadioGroup radioGroup = (RadioGroup) view;
                            int radioButtonID = radioGroup.getCheckedRadioButtonId();
                            // The checked id is looked up from the activity, because the buttons
                            // are created without explicit ids and the group assigns them.
                            View radioButton = findViewById(radioButtonID);
                            RadioButton rb = (RadioButton) radioButton;
                            if (sbObj.length() != 0)
                                sbObj.append("[" + rb.getText().toString());
                            else
                                sbObj.append(rb.getText().toString());
                        } else if (view instanceof EditText) {
                            EditText editText = (EditText) view;
                            // An empty field appends an empty string, so sbObj stays empty and the
                            // question counts as unanswered below.
                            if (sbObj.length() != 0)
                                sbObj.append("[" + editText.getText().toString());
                            else
                                sbObj.append(editText.getText().toString());
                            Log.d("Inside Button", "onClick: " + editText.getText().toString());
                        } else if (view instanceof Spinner) {
                            Spinner spinner = (Spinner) view;
                            // A spinner always holds its selected choice's text, so it never
                            // leaves a question blank.
                            String selectedItem = spinner.getSelectedItem().toString();
                            if (sbObj.length() != 0)
                                sbObj.append("[" + selectedItem);
                            else
                                sbObj.append(selectedItem);
                            Log.d("Inside Button", "onClick: " + selectedItem);
                        }
                    }
                    // A question whose widgets gave no text, such as no checkbox checked or an
                    // empty text box, clears the flag and ends the scan.
                    if (sbObj.length() > 0){
                        if(isAllfieldFilledup){
                            // Builds the answer from the question id of the placeholder at the
                            // same index, so dataList order must match linearLayouts order.
                            SurveyQuestionsBodyModel surveyQuestionsBodyModel = new SurveyQuestionsBodyModel(0,surveyID,dataList.get(j).getQuestionID(),userId,sbObj.toString());
                            dataList.set(j, surveyQuestionsBodyModel);
                        }
                    }
                    else {
                        isAllfieldFilledup = false;
                        break;
                    }
                }
                // Posts only when every question produced text; otherwise a translated fill-up
                // message is shown.
                if (isAllfieldFilledup) {
                    postSurveyQuestions(SurveyActivity.this, userSiteName,dataList);
                }
                else
                    Toast.makeText(SurveyActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Fill_up_all_ields), Toast.LENGTH_SHORT).show();
            }
        });

        surveyCancel_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel returns to MainActivity and finishes this screen, so it is not left on
                // the back stack.
                Intent intent = new Intent(SurveyActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    private void logoutAD() {
        if (LoginWithADActivity.mSingleAccountApp == null) {
        }
    }

    private void setTranslationValues() {
        // Forces onPrepareOptionsMenu to run again, so the logout item's title is translated as
        // well.
        invalidateOptionsMenu();
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Questionaire));
        btnSurveySubmit.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SUBMIT));
        surveyCancel_BTN.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Cancel));

    }

    @Override
    public void onBackPressed() {
        // Back closes this activity and every activity below it in the same task, instead of
        // returning to the previous screen.
        finishAffinity();
    }
    private void getSurvey(Context context,String userSiteName,String userId) {
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<List<SurveyModel>> call = apiInterface.getSurvey(userSiteName);
        call.enqueue(new Callback<List<SurveyModel>>() {
            @Override
            public void onResponse(Call<List<SurveyModel>> call, Response<List<SurveyModel>> response) {
                // The body is null for a non-successful response or an empty body; in that case
                // the user sees an error toast and the screen closes.
                List<SurveyModel> surveyList = response.body();
                if(surveyList!=null){
                    SurveySpinnerAdapter surveySpinnerAdapter = new SurveySpinnerAdapter(context,surveyList);
                    // Setting the adapter selects the first survey, which triggers onItemSelected.
                    spnSurveySurveys.setAdapter(surveySpinnerAdapter);
                }
                else{
                    Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
            @Override
            public void onFailure(Call<List<SurveyModel>> call, Throwable t) {
                // On a network failure the activity stays open with an empty spinner and shows a
                // connection message.
                call.cancel();
                Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.user_list_menu, menu);
        return true;
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
    MenuItem item = menu.findItem(R.id.action_user_list_logout);
        // Only a title that still reads the literal "Logout" is replaced; once it has been
        // translated to something else, it is left as it is.
        if (item.getTitle().equals("Logout")) {
        item.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Logout));
    }
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            // A three-button dialog: the positive button logs out, the negative button does a site
            // logout, and the neutral button only closes the dialog.
            case R.id.action_user_list_logout:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Logout));
                builder.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Are_you_sure_you_want_to_logout));
                builder.setCancelable(true);
                builder.setPositiveButton(
                        TranslationSingelton.getTranslatedValue(TranslationManager.Logout),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                logoutManager.logout(userSiteName, userLogo, version, Constants.BASE_URL,isLoginWithAD,isADSAMLStatus,isSimpleLogin,isOktaStatus, isOktaSAMLStatus,loggedinWith,false,userSiteURL,isGoogleSSOStatus);
                            }
                        });

                builder.setNegativeButton(
                        TranslationSingelton.getTranslatedValue(TranslationManager.Site_Logout),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Same arguments as the positive button, except the eleventh is
                                // true; the site session is also cleared for userSiteName.
                                logoutManager.logout(userSiteName, userLogo, version, Constants.BASE_URL,isLoginWithAD,isADSAMLStatus,isSimpleLogin,isOktaStatus, isOktaSAMLStatus,
                                        loggedinWith,true,userSiteURL,isGoogleSSOStatus);
                                session.siteLogoutUser(userSiteName,Constants.BASE_URL);


                            }
                        });

                builder.setNeutralButton(
                        TranslationSingelton.getTranslatedValue(TranslationManager.Cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                AlertDialog dialog = builder.create();
                dialog.show();

                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Returning true marks the logout item as handled; other items go to the superclass.
        return true;
    }

    private void getSurveyQuestions(Context context,String userSiteName,String surveyId,String userId) {
        // A new selection resets both index-aligned lists and clears the container, so questions
        // from a previously chosen survey are replaced, not appended to.
        dataList = new ArrayList<>();
        // The layout is looked up again here because onItemSelected nulls the field just before
        // calling this method.
        lySurveyQuestions = (LinearLayout) findViewById(R.id.lySurveyQuestions);
        linearLayouts = new ArrayList<>();
        lySurveyQuestions.removeAllViews();
        // The progress dialog is dismissed in both callbacks, so it does not stay open after the
        // request ends.
        progressDialog = new ProgressDialog(context, R.style.ThemeOverlay_AppCompat_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Loading));
        progressDialog.show();
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<List<SurveyQuestionsModel>> call = apiInterface.getSurveyQuestions(userSiteName,surveyId);
        call.enqueue(new Callback<List<SurveyQuestionsModel>>() {
            @Override
            public void onResponse(Call<List<SurveyQuestionsModel>> call, Response<List<SurveyQuestionsModel>> response) {
                List<SurveyQuestionsModel> surveyQuestionsList = response.body();

                progressDialog.dismiss();
                if(surveyQuestionsList!=null){
                    if(surveyQuestionsList.size()>0){
                        for (int i = 0; i < surveyQuestionsList.size(); i++) {
                            String questionText = surveyQuestionsList.get(i).getText();
                            String questionType = surveyQuestionsList.get(i).getQuestionType();
                            int questionID = surveyQuestionsList.get(i).getID();
                            String options = surveyQuestionsList.get(i).getOptions();
                            // numTextViews is 1, so each question gets one label, numbered from
                            // i+1 (the first question is "Q1").
                            addTextViews(context,questionText,1,questionType, options,i+1, userId,questionID);
                        }
                    }
                    else{
                        // An empty question list finishes the activity; a null body below only
                        // shows a toast and keeps the screen open.
                        Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.no_questions_found), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                }
                else{
                    Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.no_questions_found), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SurveyQuestionsModel>> call, Throwable t) {
                call.cancel();
                progressDialog.dismiss();
                Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();

            }
        });
    }
    private void postSurveyQuestions(Context context,String userSiteName,List<SurveyQuestionsBodyModel> surveyQuestionsAnswer) {
        progressDialog = new ProgressDialog(context, R.style.ThemeOverlay_AppCompat_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Loading));
        progressDialog.show();
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<SurveyQuestionsResponseModel> call = apiInterface.postSurveyQuestions(userSiteName, surveyQuestionsAnswer);
        call.enqueue(new Callback<SurveyQuestionsResponseModel>() {
            @Override
            public void onResponse(Call<SurveyQuestionsResponseModel> call, Response<SurveyQuestionsResponseModel> response) {
                try {
                    SurveyQuestionsResponseModel surveyQuestionsResponse = response.body();
                    progressDialog.dismiss();

                    if (surveyQuestionsResponse != null) {
                        // Only the exact message "Ok" counts as success; any other message shows a
                        // failure toast.
                        if(surveyQuestionsResponse.getMessage().equals("Ok")){
                            // The dialog cannot be cancelled, so the user must press OK. That
                            // opens MainActivity with isSurveyCompleted set to true and finishes
                            // this screen.
                            new AlertDialog.Builder(context)
                                    .setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Congratulations))
                                    .setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Thank_you_for_completing))
                                    .setCancelable(false)
                                    .setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            // Handle the "OK" button click event
                                            Intent intent = new Intent(context, MainActivity.class);
                                            intent.putExtra("isSurveyCompleted", true);
                                            startActivity(intent);
                                            finish();
                                        }
                                    })
                                    .show();

                        }
                        else {
                            Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Failed), Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show();

                    }
                }
                catch (Exception e){
                    // Any exception while handling the response is only logged; the progress
                    // dialog has already been dismissed above.
                    Log.d("TAG", "onResponse: "+e);
                }


            }

            @Override
            public void onFailure(Call<SurveyQuestionsResponseModel> call, Throwable t) {
                // Handle the failure that occurred while making the API call
                call.cancel();
                // On a network failure, the dialog is dismissed and the answers stay on screen, so
                // the user can submit again.
                progressDialog.dismiss();
                Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();

            }
        });
    }
    private void addRadioButtons(String[] choices,LinearLayout textLinearLayout) {
        RadioGroup radioGroup = new RadioGroup(this);
        radioGroup.setOrientation(RadioGroup.VERTICAL);
        // The group is attached before it is filled, and it is what the submit scan finds among
        // the question's children.
        textLinearLayout.addView(radioGroup);
        for (String choice : choices) {
            System.out.println(choice);
            Log.d("TAG", "addTextViews: "+choice);

            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(choice);
            radioGroup.addView(radioButton);
            setRadioButtonAttributes(radioButton);
        }
        // Set first radio button as checked
        RadioButton firstButton = (RadioButton) radioGroup.getChildAt(0);
        firstButton.setChecked(true);

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The switch on view id keeps the handler to the survey spinner only.
        switch (adapterView.getId()) {
            case R.id.spnSurveySurveys:
                SurveyModel surveyModel = (SurveyModel) adapterView.getItemAtPosition(i);
                surveyID = surveyModel.getID();
                // Reset here; getSurveyQuestions looks the container up again before building.
                lySurveyQuestions = null;
                getSurveyQuestions(SurveyActivity.this,userSiteName, String.valueOf(surveyID),String.valueOf(userId));
                break;

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    private void addTextViews(Context context,String questionText,int numTextViews, String questionType,String options, int questionNo,String userId,int questionID) {
        // Each question's widgets go into their own vertical container, so submit can read them as
        // one group.
        textLinearLayout = new LinearLayout(this);
        textLinearLayout.setOrientation(LinearLayout.VERTICAL);
        textLinearLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        lySurveyQuestions.addView(textLinearLayout);
        // Layout and placeholder are added together, keeping both lists at the same index for this
        // question.
        linearLayouts.add(textLinearLayout);
        // userId arrives as a string and is parsed back to an integer; the "null" text is only a
        // placeholder until submit replaces it.
        SurveyQuestionsBodyModel surveyQuestionsBodyModel = new SurveyQuestionsBodyModel(0,surveyID,questionID,Integer.valueOf(userId),"null");
        dataList.add(surveyQuestionsBodyModel);




        for (int i = 0; i < numTextViews; i++) {
            TextView textView = new TextView(this);
            textView.setText("Q"+questionNo+": "+questionText);
            setTextViewAttributes(textView);
            textLinearLayout.addView(textView);
            String input = options;
            // Options are split on "[", escaped because it is a regex metacharacter; for example
            // "Yes[No[Maybe" gives three choices.
            String[] choices = input.split("\\[");
            // Types are matched by case-sensitive substring, and the first match wins. A type that
            // matches none of these leaves only the label, so submit finds no answer and blocks
            // posting.
            if(questionType.contains("CheckBox")){
                addCheckBoxes(choices,textLinearLayout);
            }
            else if(questionType.contains("RadioButton")){
                addRadioButtons(choices,textLinearLayout);
            }
            else if(questionType.contains("SingleLineTextBox")){
                addEditTexts(choices,textLinearLayout,true);
            }
            else if(questionType.contains("MultiLineTextBox")){
                addEditTexts(choices,textLinearLayout,false);

            }
            else if(questionType.contains("SingleSelectDropDown")){
                addSpinner(choices,textLinearLayout);
            }
            else if(questionType.contains("multiselectlistbox")){
                // A multi-select list box is shown as a column of checkboxes, the same as the
                // CheckBox type.
                addCheckBoxes(choices,textLinearLayout);
            }
        }
        // Each question block is followed by a gray divider in the outer container.
        addLineSeperator();


    }
    /**
     * One checkbox per choice, added directly to the question container, so submit sees each of
     * them as a child.
     */
    private void addCheckBoxes(String[] choices,LinearLayout textLinearLayout) {
        for (String choice : choices) {
            System.out.println(choice);
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(choice);
            setCheckBoxAttributes(checkBox);
            textLinearLayout.addView(checkBox);
        }
    }
    private void addSpinner(String[] choices,LinearLayout textLinearLayout) {
        Spinner spinner = new Spinner(this);
        // The choices become the spinner items, so the first choice is selected by default.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, choices);
        spinner.setAdapter(adapter);
        setTextViewAttributes(spinner);
        textLinearLayout.addView(spinner);
    }

    private void addEditTexts(String[] choices,LinearLayout textLinearLayout,boolean isSingleLine) {
        EditText editText = new EditText(this);
        editText.setHint("Enter text");
        // Multi-line boxes wrap text, and the IME flag keeps the keyboard's enter key from being
        // used as an action.
        if(!isSingleLine){
            editText.setSingleLine(false);
            editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        }

        setEditTextAttributes(editText);
        textLinearLayout.addView(editText);
        // This divider goes into the outer container, not the question's own layout, so the submit
        // scan never sees it.
        addLineSeperator();
    }
    private void setEditTextAttributes(EditText editText) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(convertDpToPixel(16),convertDpToPixel(16),convertDpToPixel(16),0);
        editText.setLayoutParams(layoutParams);
    }
    private void setCheckBoxAttributes(CheckBox checkBox) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(convertDpToPixel(16),convertDpToPixel(16),convertDpToPixel(16),0);
        checkBox.setLayoutParams(layoutParams);
        TypedValue typedValue = new TypedValue();
        // Looks up the theme's multiple-choice indicator drawable, so it can be drawn on the right
        // edge in place of the default box on the left.
        getTheme().resolveAttribute(android.R.attr.listChoiceIndicatorMultiple, typedValue, true);
        checkBox.setButtonDrawable(null);
        checkBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, typedValue.resourceId, 0);
    }
    private void setTextViewAttributes(TextView textView) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Left and top margins are 16dp each, with none on the right or bottom.
        layoutParams.setMargins(convertDpToPixel(16),convertDpToPixel(16),0,0);
        textView.setTextColor(Color.BLACK);
        textView.setLayoutParams(layoutParams);
    }
    /**
     * Overload for Spinner; it applies the same margins as the TextView version but sets no text
     * color.
     */
    private void setTextViewAttributes(Spinner spinner) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(convertDpToPixel(16),convertDpToPixel(16),0,0);
        spinner.setLayoutParams(layoutParams);
    }
    private void setRadioButtonAttributes(RadioButton radioButton) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(convertDpToPixel(16),convertDpToPixel(16),0,0);
        radioButton.setLayoutParams(layoutParams);
    }
    private int convertDpToPixel(float dp) {
        // Scales by densityDpi over the 160 dpi baseline using the system's display metrics; for
        // example, 16dp at 480 dpi gives 16 × 3 = 48 px.
        float pixels = dp * (Resources.getSystem().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
        // Rounded to the nearest whole pixel, because margins take integer pixel values.
        return Math.round(pixels);
    }
    private void addLineSeperator() {
        // A 2-pixel-high gray strip with 10dp of space above and below, used as a divider between
        // blocks.
        LinearLayout lineParentLayout = new LinearLayout(this);
        lineParentLayout.setBackgroundColor(Color.GRAY);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                2
        );
        layoutParams.setMargins(0, convertDpToPixel(10), 0, convertDpToPixel(10));
        lineParentLayout.setLayoutParams(layoutParams);

        // Add the view to the parent layout
        lySurveyQuestions.addView(lineParentLayout);

    }

}
