/*
 * Base screen whose subclass supplies the title as a string resource id. Because the system
 * creates activities through a no-argument constructor, a subclass needs one that calls this
 * constructor. start stores a flag under "intent_key_flag", and showSource reads it back into
 * body.
 */
package com.peltetia.blisslive.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.peltetia.blisslive.R;

/**
 * A screen titled with its name, a line of text (body) and room for content (plainContent).
 */
public class PlainActivity extends FragmentActivity {
    private final int title;
    public TextView body;

    public PlainActivity(int title) {
        this.title = title;
    }

    /**
     * screen is the activity class to open. The flag travels as a boolean extra.
     */
    public static void start(Context context, Class<?> screen, boolean flag) {
        context.startActivity(new Intent(context, screen).putExtra("intent_key_flag", flag));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.plainTitle)).setText(title);
        body = findViewById(R.id.plainBody);
    }

    /**
     * body is set only in onCreate, so calling this earlier fails. A missing flag reads as false.
     */
    protected void showSource(String source) {
        body.setText(getString(R.string.mine_source, source, getIntent().getBooleanExtra("intent_key_flag", false)));
    }
}
