/*
 * Holds only a few of the SDK's constants and scenes; the SDK's class defines many more.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's constants: only those that the project uses.
 */
public class TTAdConstant {
    public static final int INTERACTION_TYPE_BROWSER = 2;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    public static final int VERTICAL = 1;

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
