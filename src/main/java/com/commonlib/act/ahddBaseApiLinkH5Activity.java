package com.commonlib.act;

import com.commonlib.ahddBaseActivity;

/**
 * Base of the app's web (H5) pages.
 */
public abstract class ahddBaseApiLinkH5Activity extends ahddBaseActivity {
}
