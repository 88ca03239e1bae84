/*
 * Tests the QR scanner started from the dashboard tile, and the badge screen. scan hands a decoded
 * Result straight to QRScannerActivity, as the camera would, and waits for the Choose One dialog
 * or a refusal toast. reservation and book then go through the booking form, and jdoeBookings
 * reads the server to check what was really stored. Asynchronous answers are awaited through
 * toasts, dialogs and started activities.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvalin.deskflex.models.AllReservationResponseModel;
import com.cyvalin.deskflex.utility.APIClient;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** The QR scanner from the dashboard (a scanned code is handed over as the camera would) and the visitor badge. */
@RunWith(RobolectricTestRunner.class)
public class QrScannerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SessionManager session;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        session = LoggedIn.as("jdoe", 102);
        // Camera permission is granted up front, so the scanner does not stop to request it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Opens the scanner from its tile and hands it code; returns once "Choose One" (or a refusal) is shown. */
    private QRScannerActivity scan(String code) {
        MainActivity main = AppRun.start(MainActivity.class, null);
        // Lets the dashboard finish loading its tiles, so Tap.tile can find the QR Scanner tile.
        AppRun.settle(Duration.ofMillis(500));
        Tap.tile(main, "QR Scanner");
        QRScannerActivity scanner = (QRScannerActivity) AppRun.next();
        // The Result carries only the text and the QR format; the raw bytes and result points are
        // null.
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        // Stops on either the success toast together with the Choose One dialog, or on any toast
        // that is not the success message, which means the scan was refused.
        AppRun.await(() -> ShadowToast.getTextOfLatestToast() != null && (Tap.inDialog(R.id.btnDialogReservation) != null
                || !ShadowToast.getTextOfLatestToast().startsWith("You have successfully")));
        return scanner;
    }

    /** Scans code, picks Reservation and returns the screen it opens. */
    private <T> T reservation(String code) {
        scan(code);
        // The unchecked cast lets each test name the screen it expects: the form for a free desk,
        // or QRListviewActivity for a desk that already has bookings.
        Tap.inDialog(R.id.btnDialogReservation).performClick();
        @SuppressWarnings("unchecked")
        T next = (T) AppRun.next();
        return next;
    }

    /** Picks day for both dates and the site's day start and end, then taps Yes. */
    private void book(QRScannerResultConfirmationActivity form, LocalDate start, LocalDate end) {
        Tap.date(form.findViewById(R.id.edtQRConfirmationBeginingDate), start);
        Tap.date(form.findViewById(R.id.edtQRConfirmationEndingDate), end);
        ((CheckBox) form.findViewById(R.id.cbQRConfirmationStartofDay)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.cbQRConfirmationEndofDay)).setChecked(true);
        form.findViewById(R.id.btnQRConfirmationYes).performClick();
    }

    /** The desks jdoe holds bookings of on day, as the server has them. */
    private List<String> jdoeBookings(LocalDate day) throws Exception {
        // The server takes MM/dd/yyyy dates, and the same day is used as both range start and
        // range end.
        String d = day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        List<String> desks = new ArrayList<>();
        for (AllReservationResponseModel r : APIClient.getClient().create(ApiInterface.class)
                .getAllReservationDetailsNew("ACME", d, d, "jdoe", "4").execute().body()) {
            // The desk extension is returned (for example "103"), not the desk name, which is why
            // the tests check for the bare number.
            desks.add(r.getDeskExten());
        }
        return desks;
    }

    private String toastWhenShown() {
        // Skips the scan toast, which starts "You have", and waits for the toast that gives the
        // outcome of the request.
        AppRun.await(() -> ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().startsWith("You have"));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void scannedDeskOffersCheckInOrReservation() {
        scan("ACME-QR-103");
        assertEquals("You have successfully scanned the code.", ShadowToast.getTextOfLatestToast());
        assertEquals("Check In", ((TextView) Tap.inDialog(R.id.btnDialogCheckin)).getText().toString());
        // A successful scan stores the desk's name and extension in the session.
        assertEquals("D-103", session.getQRScannerDetails().get("keyQRDeskName"));
        assertEquals("2102", session.getQRScannerDetails().get("keyQRUserExt"));
    }

    @Test
    public void deskNotOpenToScanningIsDenied() {
        scan("ACME-QR-150");
        // The refusal toast starts with the user name.
        assertEquals("jdoe Access denied for this desk", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkInAtScannedDesk() throws Exception {
        scan("ACME-QR-103");
        Tap.inDialog(R.id.btnDialogCheckin).performClick();
        // The time dialog appears only after the Check In request returns.
        AppRun.await(() -> Tap.inDialog(R.id.btnQRTimeDialogApply) != null);
        View apply = Tap.inDialog(R.id.btnQRTimeDialogApply);
        int end = Tap.minutesAhead(120);
        // minutesAhead gives minutes since midnight; for example 870 becomes hour 14 and minute
        // 30.
        Tap.time(Tap.inDialog(R.id.edtQRTimeDialogEndingTime), end / 60, end % 60);
        apply.performClick();
        AppRun.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        CheckInConfirmation confirm = (CheckInConfirmation) AppRun.next();
        assertEquals("D-103", ((TextView) confirm.findViewById(R.id.txtConfirmationLocation)).getText().toString());
        confirm.findViewById(R.id.btnConfirmationYes).performClick();
        // The Yes button is enabled again once the check-in call has completed, so the server
        // query below comes after it.
        AppRun.await(() -> confirm.findViewById(R.id.btnConfirmationYes).isEnabled());
        // Asks the server's swap-desk validation for the user, which must answer "true" once the
        // check-in is stored.
        assertEquals("true", APIClient.getClient().create(ApiInterface.class).getSwapDeskValidation("ACME", "jdoe").execute().body().getMessage());
    }

    @Test
    public void deskInUseCannotBeCheckedInto() {
        scan("ACME-QR-101");
        Tap.inDialog(R.id.btnDialogCheckin).performClick();
        assertEquals("Check in by other user", toastWhenShown());
    }

    @Test
    public void reserveFreeScannedDesk() throws Exception {
        QRScannerResultConfirmationActivity form = reservation("ACME-QR-103");
        assertEquals("D-103", ((TextView) form.findViewById(R.id.txtQRConfirmationLocation)).getText().toString());
        LocalDate day = Tap.today().plusDays(1);
        book(form, day, day);
        assertEquals("Success", toastWhenShown());
        // After a successful booking the app goes back to the dashboard.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(jdoeBookings(day).contains("103"));
    }

    @Test
    public void endBeforeStartIsRefused() throws Exception {
        QRScannerResultConfirmationActivity form = reservation("ACME-QR-103");
        // The end date is one day before the start date.
        book(form, Tap.today().plusDays(2), Tap.today().plusDays(1));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("End Date Cannot be before Start Date", shadowOf(alert).getMessage().toString());
        // Gives any request time to arrive before the server is checked to confirm that nothing
        // was booked.
        AppRun.settle(Duration.ofMillis(300));
        assertFalse(jdoeBookings(Tap.today().plusDays(1)).contains("103"));
    }

    @Test
    public void endPastTheAdvanceDaysIsNotBooked() throws Exception {
        QRScannerResultConfirmationActivity form = reservation("ACME-QR-103");
        // The end date lies past the number of days ahead that can be booked, so an alert names
        // the latest allowed date and nothing is stored.
        book(form, Tap.today().plusDays(13), Tap.today().plusDays(15));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Please select end date before: "));
        assertEquals("Please fill up all fields", ShadowToast.getTextOfLatestToast());
        AppRun.settle(Duration.ofMillis(300));
        assertFalse(jdoeBookings(Tap.today().plusDays(13)).contains("103"));
    }

    @Test
    public void reserveScannedDeskThatHasBookings() throws Exception {
        QRListviewActivity list = reservation("ACME-QR-102");
        TableLayout table = list.findViewById(R.id.tableQRExistingReservation);
        // Column 6 of row 1 shows who holds the existing booking.
        assertEquals(3, table.getChildCount()); // header, jdoe's booking tomorrow, separator
        assertEquals("Reserved by John Doe", ((TextView) ((TableRow) table.getChildAt(1)).getChildAt(6)).getText().toString());
        list.findViewById(R.id.btnQRListviewContinue).performClick();
        QRScannerResultConfirmationActivity form = (QRScannerResultConfirmationActivity) AppRun.next();

        book(form, Tap.today().plusDays(1), Tap.today().plusDays(1));
        // Tomorrow clashes with the user's own booking of this desk, so the same form is used
        // again with a later day.
        assertEquals("Already Reserved", toastWhenShown());

        // Clears the earlier toast, so toastWhenShown waits for the new answer instead of
        // returning "Already Reserved".
        ShadowToast.reset();
        LocalDate day = Tap.today().plusDays(2);
        book(form, day, day);
        assertEquals("Success", toastWhenShown());
        assertTrue(jdoeBookings(day).contains("102"));
    }

    @Test
    public void badgeOfToday() {
        PrintBadgeActivity print = AppRun.start(PrintBadgeActivity.class, null);
        print.findViewById(R.id.btnPrintBadge).performClick();
        BadgeCardActivity badge = (BadgeCardActivity) AppRun.next();
        assertEquals("Contoso.Ltd", text(badge, R.id.txtBadgeHostName));
        assertEquals("jdoe", text(badge, R.id.txtBadgeUserName));
        // The badge date uses the app's configured time zone, not the device's, and is followed by
        // a space and the time.
        assertTrue(text(badge, R.id.txtBadgeDateAndTime).startsWith(
                java.time.LocalDate.now(java.util.TimeZone.getTimeZone(com.cyvalin.deskflex.utility.Constants.zone).toZoneId())
                        .format(DateTimeFormatter.ofPattern("MM/dd/yyyy")) + " "));
        badge.onBackPressed();
        // Back from the badge starts the print screen again.
        assertEquals(PrintBadgeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
