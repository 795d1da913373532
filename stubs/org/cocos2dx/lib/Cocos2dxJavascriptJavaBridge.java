/*
 * Only logs the script under the tag Cocos2dxJavascriptJavaBridge, unlike cocos2d-x, whose
 * evalString runs it in the game's JavaScript engine.
 */
package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the cocos2d-x engine's script bridge: there is no script engine here, so the script
 * that the game would run is written to the log.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
    }
}
