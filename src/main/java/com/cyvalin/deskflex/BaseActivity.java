/*
 * Base activity that routes every attached context through LocaleHelper.setLocale, so subclasses
 * inflate and read resources in the locale it applies.
 */
package com.cyvalin.deskflex;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.utility.LocaleHelper;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }

}
