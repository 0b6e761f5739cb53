// Stand-in for the Facebook SDK's login screen (FacebookActivity): shows the permissions asked for;
// the user enters the access token of their Facebook account and confirms (RESULT_OK with extra
// "token"), or backs out (RESULT_CANCELED).
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView asked = new TextView(this);
        asked.setText(TextUtils.join(", ", getIntent().getStringArrayListExtra("permissions")));
        EditText token = new EditText(this);
        token.setHint("Facebook access token");
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("token", token.getText().toString()));
            finish();
        });
        root.addView(asked);
        root.addView(token);
        root.addView(ok);
        setContentView(root);
    }
}
