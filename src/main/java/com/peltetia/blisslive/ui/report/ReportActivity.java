/*
 * Shows the report body as the video_report_body format filled with the intent's userStringId and
 * position extras; a missing position gives 0.
 */
package com.peltetia.blisslive.ui.report;

import android.os.Bundle;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.PlainActivity;

/** Reporting a user: shows the userStringId and position it was given. */
public final class ReportActivity extends PlainActivity {
    public ReportActivity() {
        super(R.string.video_report);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        body.setText(getString(R.string.video_report_body, getIntent().getStringExtra("userStringId"),
                getIntent().getIntExtra("position", 0)));
    }
}
