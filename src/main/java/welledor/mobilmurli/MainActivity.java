/*
 * Shows the activity_main layout; StartTest expects the start image to open this screen.
 */
package welledor.mobilmurli;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen behind the start image.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
