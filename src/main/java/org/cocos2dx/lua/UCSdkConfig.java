package org.cocos2dx.lua;

/**
 * UCSDK信息的配置
 */
public class UCSdkConfig {

    /**
     * 游戏ID
     */
    public static int gameId = 680250;
    /**
     * 开发者ID
     */
    public static int cpId = 57334;
    /**
     * 服务器ID
     */
    public static int serverId = 0;

    /**
     * debug模式
     */
    public static boolean debugMode = false;
}
