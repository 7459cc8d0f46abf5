package app.start;

import com.facebook.react.ReactActivity;

/**
 * The launcher and only activity: React Native's host activity showing the root view.
 */
public class MainActivity extends ReactActivity {
}
