package com.peltetia.blisslive.ui.match;

import android.os.Bundle;

import com.peltetia.blisslive.R;
import com.woome.woochat.agora.activities.VideoStrategyActivity;

/** The match call screen: camera preview and gift panel. */
public class MatchCallActivity extends VideoStrategyActivity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_match_call);
        startPreview(findViewById(R.id.matchPreview));
    }
}
