/*
 * Android activity that runs entirely on Capacitor's BridgeActivity behavior.
 */
package com.melvino.app;

import com.getcapacitor.BridgeActivity;

/**
 * The body is empty, so nothing is overridden.
 */
public class MainActivity extends BridgeActivity {}
