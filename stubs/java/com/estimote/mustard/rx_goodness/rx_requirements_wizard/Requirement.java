// Stand-in for Estimote's mustard requirements wizard (not served here; device checks are not
// rebuilt): a requirement for beacon scanning that can be missing.
package com.estimote.mustard.rx_goodness.rx_requirements_wizard;

public enum Requirement {
    BLUETOOTH_DISABLED,
    LOCATION_DISABLED
}
