// Stand-in for the uni-app runtime's entry activity: a plain activity that hosts the pages.
package io.dcloud;

import android.app.Activity;

public class PandoraEntryActivity extends Activity {
}
