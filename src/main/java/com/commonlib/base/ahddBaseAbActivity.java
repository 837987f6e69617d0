package com.commonlib.base;

import androidx.fragment.app.FragmentActivity;

/**
 * Root of the app's activities.
 */
public class ahddBaseAbActivity extends FragmentActivity {
}
