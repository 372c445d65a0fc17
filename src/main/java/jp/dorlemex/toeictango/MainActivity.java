/*
 * Declares an activity that adds nothing of its own and inherits all behavior from Capacitor's
 * BridgeActivity.
 */
package jp.dorlemex.toeictango;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
