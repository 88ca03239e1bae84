// Stand-in for Firebase Crashlytics (needs its build plugin's configuration and cannot run
// under Robolectric): a set of custom keys for crash reports.
package com.google.firebase.crashlytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CustomKeysAndValues {

    final Map<String, String> keysAndValues;

    private CustomKeysAndValues(Map<String, String> keysAndValues) {
        this.keysAndValues = Collections.unmodifiableMap(new LinkedHashMap<>(keysAndValues));
    }

    public static class Builder {
        private final Map<String, String> keysAndValues = new LinkedHashMap<>();

        public Builder putString(String key, String value) {
            keysAndValues.put(key, value);
            return this;
        }

        public CustomKeysAndValues build() {
            return new CustomKeysAndValues(keysAndValues);
        }
    }
}
