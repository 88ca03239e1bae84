/*
 * Shows and edits the signed-in user's vaccination record. On creation it loads the stored record,
 * prefills the booster spinners and date fields from it, then loads the vaccine type list and
 * selects the stored type. The user picks dates through DatePickerDialogs, answers yes/no booster
 * questions that show or hide the booster fields, and may attach a document, which is read into
 * memory and kept as Base64 text with its display name. Saving checks connectivity and the
 * required fields, converts the entered dates, builds a UserVaccineDetailModel and posts it
 * through UserVaccinationViewModel. The screen closes when the server replies "Success". The
 * spinner callbacks, date listeners and save handler share state through the activity's fields, so
 * saving relies on the selection callbacks having already filled vaccinationType,
 * requireBoosterShot and boosterShotCompleted.
 */
package com.cyvalin.deskflex.vaccination

import android.app.DatePickerDialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.cyvalin.deskflex.DateTimeFormat
import com.cyvalin.deskflex.MainActivity
import com.cyvalin.deskflex.R
import com.cyvalin.deskflex.SessionManager
import com.cyvalin.deskflex.adapters.VaccineTypeAdapter
import com.cyvalin.deskflex.models.UserVaccineDetailModel
import com.cyvalin.deskflex.models.VaccineTypeModelItem
import com.cyvalin.deskflex.translation.TranslationManager
import com.cyvalin.deskflex.translation.TranslationSingelton
import com.cyvalin.deskflex.utility.Constants
import com.cyvalin.deskflex.utility.DateAndTimeUtil
import com.cyvalin.deskflex.utility.NetworkResult

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The activity is its own click listener for the three date fields and the buttons, and its own
 * selection listener for all three spinners, so onClick and onItemSelected branch on the view id.
 */
@AndroidEntryPoint
class UserVaccinationActivity : AppCompatActivity(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {
    /**
     * Date pattern read from DateTimeFormat in init. It formats picked dates and is the target
     * format for dates loaded from the server.
     */
    var myFormat: String? = null
    var myDateTimeFormat: String? = null
    var dateTimeFormatClass: DateTimeFormat? = null
    lateinit var spnUserVaccinationVaccinationType: Spinner
    lateinit var spnUserVaccinationRequireBoosterShot: Spinner
    lateinit var spnUserVaccinationBoosterShotCompleted: Spinner
    lateinit var edtUserVaccinationVaccinationDate: EditText
    lateinit var edtUserVaccinationBoosterShotScheduleDate: EditText
    lateinit var edtUserVaccinationBoosterCompletionDate: EditText
    lateinit var btnUserVaccinationChoose: Button
    lateinit var btnUserVaccinationBack: Button
    lateinit var btnUserVaccinationSave: Button
    /**
     * Looked up with the same id as btnUserVaccinationBack, so both fields hold the same Button,
     * which receives the same listener and label twice.
     */
    lateinit var userVaccinationBack_BTN: Button
    lateinit var txtUserVaccinationImageName: TextView
    lateinit var txtLabelUserVaccineStatus: TextView
    lateinit var txtLabelUserVaccinationVaccinationType: TextView
    lateinit var txtLabelUserVaccinationRequireBoosterShot: TextView
    lateinit var txtLabelUserVaccinationBoosterShotCompleted: TextView
    lateinit var txtLabelUserVaccinationVaccinationDate: TextView
    lateinit var txtLabelUserVaccinationBoosterShotScheduleDate: TextView
    lateinit var txtLabelUserVaccinationBoosterCompletionDate: TextView
    private lateinit var vaccineViewModel: UserVaccinationViewModel
    private lateinit var mAdaper: VaccineTypeAdapter

    var check_time_format = false
    /**
     * Captured once in datePickerListners. Every picked date is checked against it, and each date
     * picker opens on it.
     */
    var currentDate: Calendar? = null
    var vaccinationDateListner: DatePickerDialog.OnDateSetListener? = null
    var boosterShotScheduleDateListner: DatePickerDialog.OnDateSetListener? = null
    var boosterCompletionDateListner: DatePickerDialog.OnDateSetListener? = null
    /**
     * Shared by all three date listeners. Each pick overwrites its year, month and day but keeps
     * the time of day it was created with.
     */
    lateinit var selectedDate: Calendar
    /**
     * These hold the formatted text of the last accepted pick for each field. A rejected pick
     * leaves the previous value in place.
     */
    lateinit var vaccinationDate: String
    lateinit var shotScheduleDate: String
    lateinit var completionDate: String
    var session: SessionManager? = null
    /**
     * These are filled only by onItemSelected, and the save handler reads vaccinationType,
     * vaccinationTypeId, requireBoosterShot and boosterShotCompleted from them.
     */
    lateinit var vaccinationType: String
    var vaccinationTypeId: Int = 0
    lateinit var requireBoosterShot: String
    lateinit var boosterShotCompleted: String

    /**
     * Copied from the first record of the detail response. modifyVaccineTypeId stays 0 when no
     * record exists, and the type-list handler treats 0 as "nothing to preselect".
     */
    private lateinit var modifyVaccineType: String
    private var modifyVaccineTypeId: Int = 0
    private var modifyVaccineRequireBoosterShot: Boolean = false
    private var modifyVaccineCompleteBoosterShot: Boolean = false
    private lateinit var modifyVaccineVaccinationSchedule: String
    private lateinit var modifyVaccineBoosterShotSchedule: String
    private lateinit var modifyVaccineCompleteShotSchedule: String
    /**
     * Base64 content and display name of the attached file. Both stay empty when nothing is
     * attached and are posted as they are.
     */
    var fileInputString: String = ""
    var fileInputName: String = ""

    var vaccinationTypeList = arrayOf("", "")
    /**
     * Index 0 is "Yes" and index 1 is "No". The setSelection(0)/setSelection(1) calls in the
     * detail handler and the lookups in onItemSelected depend on this order.
     */
    var vaccinationboosterShotScheduleList = arrayOf("Yes", "No")
    var vaccinationboosterCompletionList = arrayOf("Yes", "No")

    /**
     * Sent as EXTRA_MIME_TYPES to limit the picker to images, PDFs, Office documents and plain
     * text. Its size also decides the base type set on the intent.
     */
    var mimeTypes = arrayOf(
        "image/*",
        "application/pdf",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-powerpoint",
        "application/vnd.ms-excel",
        "text/plain",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    )

    /**
     * Registered in init during onCreate, as ActivityResult registration requires, and launched by
     * the Choose button.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_vaccination)
        // init must run before setTranslation, because setTranslation writes into the views that
        // init looks up.
        init()
        setTranslation()
    }


    /**
     * Order matters here: the date format must be read before datePickerListners and the detail
     * request use myFormat, and vaccineViewModel must exist before requestVaccineDetailApiData
     * calls it.
     */
    private fun init() {
        txtLabelUserVaccineStatus = findViewById(R.id.txtLabelUserVaccineStatus)
        txtLabelUserVaccinationVaccinationType =
            findViewById(R.id.txtLabelUserVaccinationVaccinationType)
        txtLabelUserVaccinationRequireBoosterShot =
            findViewById(R.id.txtLabelUserVaccinationRequireBoosterShot)
        txtLabelUserVaccinationBoosterShotCompleted =
            findViewById(R.id.txtLabelUserVaccinationBoosterShotCompleted)
        txtLabelUserVaccinationVaccinationDate =
            findViewById(R.id.txtLabelUserVaccinationVaccinationDate)
        txtLabelUserVaccinationBoosterShotScheduleDate =
            findViewById(R.id.txtLabelUserVaccinationBoosterShotScheduleDate)
        txtLabelUserVaccinationBoosterCompletionDate =
            findViewById(R.id.txtLabelUserVaccinationBoosterCompletionDate)
        btnUserVaccinationChoose = findViewById(R.id.btnUserVaccinationChoose)
        btnUserVaccinationBack = findViewById(R.id.btnUserVaccinationBack)
        btnUserVaccinationSave = findViewById(R.id.btnUserVaccinationSave)
        userVaccinationBack_BTN = findViewById(R.id.btnUserVaccinationBack)
        spnUserVaccinationVaccinationType = findViewById(R.id.spnUserVaccinationVaccinationType)
        spnUserVaccinationRequireBoosterShot =
            findViewById(R.id.spnUserVaccinationRequireBoosterShot)
        spnUserVaccinationBoosterShotCompleted =
            findViewById(R.id.spnUserVaccinationBoosterShotCompleted)
        edtUserVaccinationVaccinationDate = findViewById(R.id.edtUserVaccinationVaccinationDate)
        edtUserVaccinationBoosterShotScheduleDate =
            findViewById(R.id.edtUserVaccinationBoosterShotScheduleDate)
        edtUserVaccinationBoosterCompletionDate =
            findViewById(R.id.edtUserVaccinationBoosterCompletionDate)
        txtUserVaccinationImageName = findViewById(R.id.txtUserVaccinationImageName)
        edtUserVaccinationVaccinationDate.setOnClickListener(this)
        edtUserVaccinationBoosterShotScheduleDate.setOnClickListener(this)
        edtUserVaccinationBoosterCompletionDate.setOnClickListener(this)
        btnUserVaccinationChoose.setOnClickListener(this)
        btnUserVaccinationBack.setOnClickListener(this)
        btnUserVaccinationSave.setOnClickListener(this)
        userVaccinationBack_BTN.setOnClickListener(this)
        spnUserVaccinationVaccinationType.onItemSelectedListener = this
        spnUserVaccinationRequireBoosterShot.onItemSelectedListener = this
        spnUserVaccinationBoosterShotCompleted.onItemSelectedListener = this
        session = SessionManager(this)
        dateTimeFormatClass = DateTimeFormat(this)
        check_time_format = dateTimeFormatClass!!.checkTimeFormat24()
        myFormat = dateTimeFormatClass!!.dateFormat
        myDateTimeFormat = dateTimeFormatClass!!.dateAndTimeFormat
        vaccineViewModel =
            ViewModelProvider(this).get(UserVaccinationViewModel::class.java)
        vaccinationBoosterShotScheduleSpinner()
        vaccinationBoosterCompletionSpinner()
        datePickerListners()
        // Starts the load chain. The vaccine type list is requested only from inside the detail
        // result handler.
        requestVaccineDetailApiData(
            MainActivity.userSiteName,
            MainActivity.userId.toString()
        )

        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback<ActivityResult> { result ->
                if (result.resultCode == RESULT_OK) {
                    // Runs only for RESULT_OK. A cancelled picker leaves the previous attachment
                    // and its name unchanged.
                    val data = result.data
                    var fileName: String? = null

                    // The picked URI. The code expects the result to carry one and throws if it
                    // does not.
                    val schema = data?.data!!
                    // Reads the whole file and Base64-encodes it. If reading fails,
                    // ConvertToString returns an empty string and the attachment content is sent
                    // empty.
                    fileInputString = ConvertToString(schema)

                    val path = schema.toString()
                    val file = File(path)

                    // For content URIs the display name comes from the provider, because the URI
                    // string does not need to contain the real file name.
                    if (path.startsWith("content://")) {
                        var cursor: Cursor? = null
                        try {
                            cursor = contentResolver.query(schema, null, null, null, null)

                            if (cursor != null && cursor.moveToFirst()) {
                                // Takes DISPLAY_NAME from the first row only. The cursor is closed
                                // in the finally block even if the query or read throws.
                                fileName =
                                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                            }
                        } finally {
                            cursor?.close()
                        }
                    }

                    if (path.startsWith("file://")) {
                        fileName = file.name
                    }
                    // For any other scheme fileName stays null, and toString() stores the text
                    // "null".
                    fileInputName = fileName.toString()
                    Log.d("data", "init: ${fileName}")

                    // The name label is shown only after a successful pick.
                    txtUserVaccinationImageName.visibility = View.VISIBLE
                    txtUserVaccinationImageName.text = fileInputName

                }
            })

    }

    /**
     * Every label and button text comes from TranslationSingelton. Nothing here falls back to
     * layout strings.
     */
    private fun setTranslation() {
        txtLabelUserVaccineStatus.text =
            TranslationSingelton.getTranslatedValue(TranslationManager.Vaccine_Status)
        btnUserVaccinationChoose.text =
            TranslationSingelton.getTranslatedValue(TranslationManager.Choose_image)
        btnUserVaccinationBack.text =
            TranslationSingelton.getTranslatedValue(TranslationManager.BACK)
        userVaccinationBack_BTN.text =
            TranslationSingelton.getTranslatedValue(TranslationManager.BACK)
        btnUserVaccinationSave.text =
            TranslationSingelton.getTranslatedValue(TranslationManager.Save)
        txtLabelUserVaccinationVaccinationType.text =
            TranslationSingelton.getTranslatedValue(TranslationManager.Vaccination_Type)
        txtLabelUserVaccinationRequireBoosterShot.text =
            TranslationSingelton.getTranslatedValue(TranslationManager.Require_Booster_Shot)
        txtLabelUserVaccinationBoosterShotCompleted.text =
            TranslationSingelton.getTranslatedValue(TranslationManager.Booster_Shot_Completed)
        txtLabelUserVaccinationVaccinationDate.text =
            TranslationSingelton.getTranslatedValue(TranslationManager.Vaccination_Date)
        txtLabelUserVaccinationBoosterShotScheduleDate.text =
            TranslationSingelton.getTranslatedValue(TranslationManager.Booster_Shot_Schedule)
        txtLabelUserVaccinationBoosterCompletionDate.text =
            TranslationSingelton.getTranslatedValue(TranslationManager.Booster_Completion_Date)
    }

    /**
     * Hides the booster-completed label and its container layout, plus both booster date
     * label/field pairs. showViews reverses each of these steps.
     */
    private fun hideViews() {
        txtLabelUserVaccinationBoosterShotCompleted.visibility = View.GONE
        val relativeLayout_: RelativeLayout = findViewById(R.id.lyVaccinationBoosterShotCompleted)
        relativeLayout_.visibility = View.GONE
        txtLabelUserVaccinationBoosterShotScheduleDate.visibility = View.GONE
        edtUserVaccinationBoosterShotScheduleDate.visibility = View.GONE
        txtLabelUserVaccinationBoosterCompletionDate.visibility = View.GONE
        edtUserVaccinationBoosterCompletionDate.visibility = View.GONE
    }

    private fun showViews() {
        txtLabelUserVaccinationBoosterShotCompleted.visibility = View.VISIBLE
        val relativeLayout_: RelativeLayout = findViewById(R.id.lyVaccinationBoosterShotCompleted)
        relativeLayout_.visibility = View.VISIBLE
        txtLabelUserVaccinationBoosterShotScheduleDate.visibility = View.VISIBLE
        edtUserVaccinationBoosterShotScheduleDate.visibility = View.VISIBLE
        txtLabelUserVaccinationBoosterCompletionDate.visibility = View.VISIBLE
        edtUserVaccinationBoosterCompletionDate.visibility = View.VISIBLE
    }

    /**
     * Installs an empty VaccineTypeAdapter on the type spinner.
     */
    private fun initVaccineTypeSpinner() {
        mAdaper = VaccineTypeAdapter(this, ArrayList())
        spnUserVaccinationVaccinationType.setAdapter(mAdaper)
    }

    /**
     * Opens the URI through the content resolver, reads all bytes with getBytes and returns them
     * Base64-encoded with flag 0 (Base64.DEFAULT), which inserts line breaks into the output. Any
     * exception, including a null stream reaching !!, is logged and gives an empty string.
     */
    fun ConvertToString(uri: Uri): String {
        Log.d("data", "onActivityResult: uri" + uri.toString())
        var byteArray: ByteArray? = null
        var returnString: String = ""
        try {
            val inputStream = contentResolver.openInputStream(uri)
            byteArray = getBytes(inputStream!!)
            Log.d("data", "onActivityResult: bytes size=" + byteArray.size)
            // The bytes are encoded once for the log line and once more for the returned value.
            Log.d("data", "onActivityResult: Base64string=" + Base64.encodeToString(byteArray, 0))
            returnString = Base64.encodeToString(byteArray, 0)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.d("error", "onActivityResult: $ex")
        }
        return returnString
    }

    /**
     * Returns a file extension, not a MIME type. For content URIs the resolver's MIME type is
     * mapped back to an extension; for other URIs the extension is read from the path. Either
     * branch can return null.
     */
    fun getMimeType(context: Context, uri: Uri): String? {
        val extension: String?

        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //If scheme is a content
            val mime = MimeTypeMap.getSingleton()
            extension = mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            //If scheme is a File
            //This will replace white spaces with %20 and also other special characters.
            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())

        }

        return extension
    }

    @Throws(IOException::class)
    fun getBytes(inputStream: InputStream): ByteArray {
        val byteBuffer = ByteArrayOutputStream()
        var bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var len = 0
        // read returns how many bytes it filled, so only len bytes are copied. A return of -1
        // marks end of stream and ends the loop.
        while (inputStream.read(buffer).also { len = it } != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    }

    /**
     * Requests the vaccine types for the site and observes vaccineTypeResponse. Loading does
     * nothing, an error shows its message, and success fills the type spinner.
     */
    private fun requestVaccineTypeApiData(
        siteName: String
    ) {
        Log.d("UserVaccination", "requestVaccineTypeApiData called: ")
        vaccineViewModel.getVaccinetype(
            siteName
        )
        vaccineViewModel.vaccineTypeResponse.observe(
            this
        ) { response: NetworkResult<List<VaccineTypeModelItem>?> ->
            when (response) {
                is NetworkResult.Loading -> {

                }
                is NetworkResult.Success -> {
                    // With a stored record, the list goes through selectTypeSpinnerItemByValue so
                    // the stored type is also selected. Otherwise the adapter is installed and the
                    // spinner keeps its first item, which onItemSelected then reports as the
                    // chosen type.
                    response.data?.let { vaccineTypeList ->
                        if (modifyVaccineTypeId != 0) {
                            selectTypeSpinnerItemByValue(
                                spnUserVaccinationVaccinationType,
                                modifyVaccineTypeId,
                                vaccineTypeList as ArrayList<VaccineTypeModelItem>
                            )
                        } else {
                            mAdaper = VaccineTypeAdapter(this, vaccineTypeList as ArrayList<VaccineTypeModelItem>)
                            spnUserVaccinationVaccinationType.setAdapter(mAdaper)
                        }
                    }
                }
                is NetworkResult.Error -> {
                    Toast.makeText(this, response.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Requests the user's stored vaccination details and observes vaccineDetailResponse. Only the
     * first entry of a non-empty list is used to prefill the form.
     */
    private fun requestVaccineDetailApiData(
        siteName: String, userId: String
    ) {
        Log.d("UserVaccination", "requestVaccineTypeApiData called: ")
        vaccineViewModel.getVaccineDetail(
            siteName, userId
        )
        vaccineViewModel.vaccineDetailResponse.observe(
            this
        ) { response: NetworkResult<List<UserVaccineDetailModel>?> ->
            when (response) {
                is NetworkResult.Loading -> {
                }
                is NetworkResult.Success -> {
                    response.data?.let { vaccineDetailList ->
                        if (vaccineDetailList.isNotEmpty()) {
                            modifyVaccineType = vaccineDetailList.get(0).vaccineType
                            modifyVaccineTypeId = vaccineDetailList.get(0).vaccineTypeID
                            modifyVaccineRequireBoosterShot = vaccineDetailList.get(0).recBoosterShot
                            modifyVaccineCompleteBoosterShot =
                                vaccineDetailList.get(0).boosterShotCompleted
                            modifyVaccineVaccinationSchedule =
                                vaccineDetailList.get(0).vaccinationDate
                            modifyVaccineBoosterShotSchedule =
                                vaccineDetailList.get(0).boosterShotSchedule
                            modifyVaccineCompleteShotSchedule =
                                vaccineDetailList.get(0).boosterCompletedDate

                            // The type list is requested only after modifyVaccineTypeId is set, so
                            // its handler can preselect the stored type. The empty-list and error
                            // branches request it too, so the spinner is filled in every outcome.
                            requestVaccineTypeApiData(siteName)
                            // A required booster selects "Yes" and shows the booster fields.
                            // Otherwise "No" is selected and they are hidden.
                            if (modifyVaccineRequireBoosterShot){
                                spnUserVaccinationRequireBoosterShot.setSelection(0)
                                showViews()
                            }else{
                                spnUserVaccinationRequireBoosterShot.setSelection(1)
                                hideViews()
                            }
                            if (modifyVaccineCompleteBoosterShot){
                                spnUserVaccinationBoosterShotCompleted.setSelection(0)
                            }else{
                                spnUserVaccinationBoosterShotCompleted.setSelection(1)
                            }
                            // Server dates are reformatted into myFormat before display, so on
                            // save they pass through the same convertDDMMtoMMDD path as dates
                            // picked by the user.
                            edtUserVaccinationVaccinationDate.setText( DateAndTimeUtil.parseDateToddMMyyyy(modifyVaccineVaccinationSchedule,myFormat))
                            edtUserVaccinationBoosterShotScheduleDate.setText( DateAndTimeUtil.parseDateToddMMyyyy(modifyVaccineBoosterShotSchedule,myFormat))
                            edtUserVaccinationBoosterCompletionDate.setText( DateAndTimeUtil.parseDateToddMMyyyy(modifyVaccineCompleteShotSchedule,myFormat))
                        }else{
                            requestVaccineTypeApiData(siteName)
                        }
                    }
                }
                is NetworkResult.Error -> {
                    Toast.makeText(this, response.message.toString(), Toast.LENGTH_SHORT).show()
                    requestVaccineTypeApiData(siteName)
                }
            }
        }
    }

    /**
     * Posts the model and observes postVaccineDetailResponse. Only a body equal to "Success" shows
     * that text and closes the activity; any other body shows a generic error toast and keeps the
     * form open.
     */
    private fun postVaccineDetailApiData(
        siteName: String, userId: String, modifiedBy: String, data : UserVaccineDetailModel
    ) {
        Log.d("UserVaccination", "postVaccineTypeApiData called: ")
        vaccineViewModel.postVaccineDetails(
            siteName, userId, modifiedBy, data
        )
        vaccineViewModel.postVaccineDetailResponse.observe(
            this
        ) { response: NetworkResult<String?> ->
            when (response) {
                is NetworkResult.Loading -> {
                }
                is NetworkResult.Success -> {
                    response.data?.let { vaccineDetailResp ->
                        if (vaccineDetailResp.equals("Success")) {
                            Toast.makeText(this, response.data.toString(), Toast.LENGTH_SHORT)
                                .show()
                            finish()
                        }else{
                            Toast.makeText(this, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
                is NetworkResult.Error -> {
                    Toast.makeText(this, response.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Installs a fresh adapter over floorList and selects the first item whose vaccineTypeID
     * equals value. If none matches, the spinner keeps its default position. Example: ids [3, 7,
     * 9] with value 7 select position 1.
     */
    fun selectTypeSpinnerItemByValue(
        spnr: Spinner,
        value: Int,
        floorList: ArrayList<VaccineTypeModelItem>
    ) {
        val adapter = VaccineTypeAdapter(this, floorList)
        // The adapter goes onto spnUserVaccinationVaccinationType while the selection goes to
        // spnr. The only caller passes that same spinner as spnr.
        spnUserVaccinationVaccinationType.setAdapter(adapter)
        for (position in 0 until adapter.count) {
            if (adapter.getItem(position)!!.vaccineTypeID == value) {
                spnr.setSelection(adapter.getPosition(adapter.getItem(position)))
                return
            }
        }
    }


    /**
     * Sets currentDate and selectedDate and builds the three OnDateSetListeners. Each listener
     * writes the picked day into the shared selectedDate and hands off to its own label updater.
     */
    private fun datePickerListners() {
        currentDate = Calendar.getInstance()
        selectedDate = Calendar.getInstance()
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        val zone: TimeZone = TimeZone.getTimeZone(Constants.zone)
        sdf.setTimeZone(zone)
        vaccinationDateListner =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                selectedDate[Calendar.YEAR] = year
                selectedDate[Calendar.MONTH] = monthOfYear
                selectedDate[Calendar.DAY_OF_MONTH] = dayOfMonth
                updateVaccinationDateLabel()
            }
        boosterShotScheduleDateListner =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                selectedDate[Calendar.YEAR] = year
                selectedDate[Calendar.MONTH] = monthOfYear
                selectedDate[Calendar.DAY_OF_MONTH] = dayOfMonth
                updateShotScheduleLabel()
            }
        boosterCompletionDateListner =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                selectedDate[Calendar.YEAR] = year
                selectedDate[Calendar.MONTH] = monthOfYear
                selectedDate[Calendar.DAY_OF_MONTH] = dayOfMonth
                updateCompletionDateLabel()
            }
    }

    /**
     * Fills the type spinner with the plain string array vaccinationTypeList through a standard
     * ArrayAdapter.
     */
    private fun vaccinationTypeSpinner() {
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_item, vaccinationTypeList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // attaching data adapter to spinner
        spnUserVaccinationVaccinationType.setAdapter(adapter)

    }

    /**
     * Both yes/no spinners use standard ArrayAdapters over their "Yes"/"No" arrays, so positions
     * match the array indexes read in onItemSelected.
     */
    private fun vaccinationBoosterShotScheduleSpinner() {
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_item, vaccinationboosterShotScheduleList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // attaching data adapter to spinner
        spnUserVaccinationRequireBoosterShot.setAdapter(adapter)

    }

    private fun vaccinationBoosterCompletionSpinner() {
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_item, vaccinationboosterCompletionList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // attaching data adapter to spinner
        spnUserVaccinationBoosterShotCompleted.setAdapter(adapter)

    }

    /**
     * A pick earlier than currentDate clears the field and shows a toast. Any other pick is
     * formatted with myFormat in Constants.zone. selectedDate was created just after currentDate
     * and keeps that time of day, so picking today is not "before" and is accepted.
     */
    private fun updateVaccinationDateLabel() {
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        val zone: TimeZone = TimeZone.getTimeZone(Constants.zone)
        sdf.setTimeZone(zone)
        if (selectedDate.before(currentDate)) {
            Toast.makeText(
                this,
                TranslationSingelton.getTranslatedValue(TranslationManager.Date_cannot_be_less_than_today),
                Toast.LENGTH_SHORT
            ).show()
            edtUserVaccinationVaccinationDate.setText(null)
        } else {
            edtUserVaccinationVaccinationDate.setText(sdf.format(selectedDate.time))
            vaccinationDate = sdf.format(selectedDate.time)
        }

    }

    /**
     * Same check and formatting as updateVaccinationDateLabel, applied to the booster schedule
     * field and shotScheduleDate.
     */
    private fun updateShotScheduleLabel() {
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        val zone: TimeZone = TimeZone.getTimeZone(Constants.zone)
        sdf.setTimeZone(zone)
        if (selectedDate.before(currentDate)) {
            Toast.makeText(
                this,
                TranslationSingelton.getTranslatedValue(TranslationManager.Date_cannot_be_less_than_today),
                Toast.LENGTH_SHORT
            ).show()
            edtUserVaccinationBoosterShotScheduleDate.setText(null)
        } else {
            edtUserVaccinationBoosterShotScheduleDate.setText(sdf.format(selectedDate.time))
            shotScheduleDate = sdf.format(selectedDate.time)
        }

    }

    /**
     * Same check and formatting again, applied to the booster completion field and completionDate.
     */
    private fun updateCompletionDateLabel() {
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        val zone: TimeZone = TimeZone.getTimeZone(Constants.zone)
        sdf.setTimeZone(zone)
        if (selectedDate.before(currentDate)) {
            Toast.makeText(
                this,
                TranslationSingelton.getTranslatedValue(TranslationManager.Date_cannot_be_less_than_today),
                Toast.LENGTH_SHORT
            ).show()
            edtUserVaccinationBoosterCompletionDate.setText(null)
        } else {
            edtUserVaccinationBoosterCompletionDate.setText(sdf.format(selectedDate.time))
            completionDate = sdf.format(selectedDate.time)
        }

    }

    /**
     * Dispatches on the clicked view's id. Unknown ids fall through the when and do nothing.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.edtUserVaccinationVaccinationDate -> {
                    // Each picker opens on currentDate, not on the date already shown in its
                    // field.
                    DatePickerDialog(
                        this, vaccinationDateListner,
                        currentDate!!.get(Calendar.YEAR),
                        currentDate!!.get(Calendar.MONTH),
                        currentDate!!.get(Calendar.DAY_OF_MONTH)
                    ).show()
                }
                R.id.edtUserVaccinationBoosterShotScheduleDate -> {
                    DatePickerDialog(
                        this, boosterShotScheduleDateListner,
                        currentDate!!.get(Calendar.YEAR),
                        currentDate!!.get(Calendar.MONTH),
                        currentDate!!.get(Calendar.DAY_OF_MONTH)
                    ).show()
                }
                R.id.edtUserVaccinationBoosterCompletionDate -> {
                    DatePickerDialog(
                        this, boosterCompletionDateListner,
                        currentDate!!.get(Calendar.YEAR),
                        currentDate!!.get(Calendar.MONTH),
                        currentDate!!.get(Calendar.DAY_OF_MONTH)
                    ).show()
                }
                // Opens a document picker for openable content. The result is handled by the
                // resultLauncher callback registered in init.
                R.id.btnUserVaccinationChoose -> {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        intent.setType(if (mimeTypes.size == 1) mimeTypes[0] else "*/*")
                        if (mimeTypes.size > 0) {
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                        }
                    } else {
                        var mimeTypesStr = ""
                        for (mimeType in mimeTypes) {
                            mimeTypesStr += "$mimeType|"
                        }
                        intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length - 1))
                    }

                    resultLauncher.launch(intent)

                }
                R.id.btnUserVaccinationSave -> {
                    if (isOnline(this)) {
                        // The vaccination date must be non-empty, and the two booster fields too
                        // when the booster is required (hideViews() hides them otherwise). The
                        // check reads the EditText text, not the
                        // vaccinationDate/shotScheduleDate/completionDate properties.
                        if (edtUserVaccinationVaccinationDate.text.toString() != ""
                            && (!requireBoosterShot.equals("Yes")
                                || edtUserVaccinationBoosterShotScheduleDate.text.toString() != ""
                                && edtUserVaccinationBoosterCompletionDate.text.toString() != "")
                        ) {
                            // Both flags start false. Each one becomes true only when its spinner
                            // text is exactly "Yes".
                            var boosterDone = false
                            var rcvBooster = false
                            var completionDate: String =
                                edtUserVaccinationBoosterCompletionDate.text.toString()
                            var shotScheduleDate =
                                edtUserVaccinationBoosterShotScheduleDate.text.toString()
                            if (boosterShotCompleted == "Yes") {
                                boosterDone = true
                            }
                            // Booster dates are converted only when a booster is required. A
                            // ParseException leaves the date text as entered and is only printed.
                            if (requireBoosterShot.equals("Yes")) {
                                rcvBooster = true
                                try {
                                    completionDate =
                                        dateTimeFormatClass!!.convertDDMMtoMMDD(completionDate)
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }

                                try {
                                    shotScheduleDate =
                                        dateTimeFormatClass!!.convertDDMMtoMMDD(shotScheduleDate)
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                            } else {
                                // Without a required booster, both flags are false and the fixed
                                // date 01/01/2000 is sent for both booster dates, whatever the
                                // hidden fields contain.
                                rcvBooster = false
                                boosterDone = false
                                completionDate = "01/01/2000"
                                shotScheduleDate = "01/01/2000"
                            }
                            // The vaccination date is always converted, with the same fallback to
                            // the entered text on a ParseException.
                            var vaccinationDate: String =
                                edtUserVaccinationVaccinationDate.text.toString()
                            try {
                                vaccinationDate =
                                    dateTimeFormatClass!!.convertDDMMtoMMDD(vaccinationDate)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                            // Arguments are positional, so their order must match the
                            // UserVaccineDetailModel constructor.
                            val userDetailsVStatus = UserVaccineDetailModel(
                                completionDate,
                                boosterDone,
                                shotScheduleDate,
                                fileInputString,
                                fileInputName,
                                rcvBooster,
                                MainActivity.userId,
                                0,
                                vaccinationDate,
                                vaccinationType,
                                vaccinationTypeId
                            )
                            // The post includes MainActivity.userName as the modifier. The screen
                            // closes only from the response observer, not here.
                            postVaccineDetailApiData(
                                MainActivity.userSiteName,
                                MainActivity.userId.toString(), MainActivity.userName,
                                userDetailsVStatus
                            )
                        } else {
                            Toast.makeText(
                                this,
                                TranslationSingelton.getTranslatedValue(TranslationManager.Fill_up_all_ields),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this,
                            TranslationSingelton.getTranslatedValue(TranslationManager.Network_Unavailable),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }

                // Starts MainActivity explicitly, then finishes this screen.
                R.id.btnUserVaccinationBack -> {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    /**
     * All three spinners share this listener, so the spinner's id picks the branch, and position
     * indexes the arrays the adapters were built from.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        var spinner = parent as Spinner
        if (spinner.id == R.id.spnUserVaccinationVaccinationType) {
            val item = parent.getItemAtPosition(position)
            // The type spinner's items are cast to VaccineTypeModelItem, which matches the
            // VaccineTypeAdapter items installed by the type-list handler.
            val vaccineData = item as VaccineTypeModelItem
            vaccinationType = vaccineData.vaccineTypeName
            vaccinationTypeId = vaccineData.vaccineTypeID
        }
        if (spinner.id == R.id.spnUserVaccinationRequireBoosterShot) {
            // Selecting "No" hides the booster fields and "Yes" shows them, matching the save
            // check that requires booster dates only for "Yes".
            requireBoosterShot = vaccinationboosterShotScheduleList.get(position)
            if (requireBoosterShot != "Yes") {
                hideViews()
            } else {
                showViews()
            }
        }
        if (spinner.id == R.id.spnUserVaccinationBoosterShotCompleted) {
            boosterShotCompleted = vaccinationboosterCompletionList.get(position)
        }
    }

    /**
     * Shows a toast on the application context, long by default.
     */
    private fun showToast(context: Context = applicationContext, msg: String, time: Int = Toast.LENGTH_LONG) {
        Toast.makeText(context, msg, time).show()
    }

    /**
     * Returns true only when the active network reports cellular, Wi-Fi or Ethernet transport.
     * With no active network, getNetworkCapabilities returns null and the result is false.
     */
    fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (capabilities != null) {
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                    return true
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                    return true
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                    return true
                }
            }
        }
        return false
    }
}
