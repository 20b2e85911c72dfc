// Stands in for the Huawei account SDK's sign-in screen (not served): it signs in the plain test
// account at once and returns RESULT_OK with it.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent().putExtra("hms_test_account", true)
                .putExtra("hms_id_token", getIntent().getBooleanExtra("hms_id_token", false));
        setResult(RESULT_OK, result);
        finish();
    }
}
