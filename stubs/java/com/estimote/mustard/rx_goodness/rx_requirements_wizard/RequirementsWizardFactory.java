// Stand-in for Estimote's mustard requirements wizard (not served here; device checks are not
// rebuilt): its wizard reports the requirements fulfilled, at once on the calling thread,
// unless a test named missing ones with setMissingRequirements.
package com.estimote.mustard.rx_goodness.rx_requirements_wizard;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RequirementsWizardFactory {

    private static List<Requirement> missing = new ArrayList<>();

    private RequirementsWizardFactory() {
    }

    /** Test hook: the requirements that wizards report missing (none: all fulfilled). */
    public static synchronized void setMissingRequirements(Requirement... requirements) {
        missing = new ArrayList<>(Arrays.asList(requirements));
    }

    private static synchronized List<Requirement> missing() {
        return new ArrayList<>(missing);
    }

    public static RequirementsWizard createEstimoteRequirementsWizard() {
        return new RequirementsWizard() {
            @Override
            public void fulfillRequirements(Activity activity,
                                            Function0<Unit> onRequirementsFulfilled,
                                            Function1<List<? extends Requirement>, Unit> onRequirementsMissing,
                                            Function1<Throwable, Unit> onError) {
                // The activity is ignored and onError is never called; only the test's list
                // decides, whereas Estimote's wizard checks Bluetooth, location and permissions on
                // the device.
                List<Requirement> notMet = missing();
                if (notMet.isEmpty()) {
                    onRequirementsFulfilled.invoke();
                } else {
                    onRequirementsMissing.invoke(notMet);
                }
            }
        };
    }
}
