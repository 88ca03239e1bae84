// Stand-in for Estimote's mustard requirements wizard (not served here; device checks are not
// rebuilt): checks the requirements for beacon scanning.
package com.estimote.mustard.rx_goodness.rx_requirements_wizard;

import android.app.Activity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface RequirementsWizard {
    void fulfillRequirements(Activity activity,
                             Function0<Unit> onRequirementsFulfilled,
                             Function1<List<? extends Requirement>, Unit> onRequirementsMissing,
                             Function1<Throwable, Unit> onError);
}
