package cn.bertsir.zbar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the camera scan screen of the cn.bertsir.zbar scanner module. A device: there is no camera,
 * so it scans nothing itself. It returns RESULT_OK with the code in the extra "SCAN_RESULT" only when one is
 * handed to it (the intent extra "SCAN_RESULT", or {@link #handOff}, which a test sets and which is used once);
 * otherwise it finishes with RESULT_CANCELED.
 */
public class CustomCaptureActivity extends Activity {

    public static String handOff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra("SCAN_RESULT");
        if (code == null) code = handOff;
        handOff = null;
        if (code == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        }
        finish();
    }
}
