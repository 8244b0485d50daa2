/*
 * Stand-in for the support library's AppCompatActivity (appcompat-v7), which no registry reachable
 * here serves. It is a plain Activity: the app's code uses no member of its own.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
